/*
 * Keeps one process-wide stack of displayed view elements, newest on top, and derives the current
 * screen type, activity, root view and fragment from it. Elements are pushed, popped, removed or
 * replaced under the instance lock, and snapshot reads also prune elements that are no longer
 * hooked. Fragment lifecycle callbacks keep a list of resumed fragment names and view ids, and the
 * first entry answers fragment queries. Background state, screen name and two flags live in
 * volatile and atomic fields, and registered listeners hear about moves into and out of the
 * background. pushElement marks a screen change that consumeScreenChanged reads and clears.
 */
package com.soltefen.mobile.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.hooks.HookTarget;
import com.soltefen.mobile.hooks.ViewDescriptor;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Push and Pop current displayed elements
 * and provide the current ScreenType.
 */
public class ViewStackTracker implements ScreenTypeProvider, Listeners.FragmentListener, Listeners.ActivityListener {

    public static final Logger LOG = LogFactory.getLogger(ViewStackTracker.class);
    /**
     * Fallback when fragmentData is empty: getFragmentId then returns -1 and getFragmentName
     * returns null.
     */
    public static final Pair<String, Integer> NO_ENTRY = new Pair<>(null, -1);
    public static ViewStackTracker instance = null;

    /**
     * Set by moveToBackground and cleared by consumeBackgroundState; while it is true,
     * currentScreenType reports Background whatever the stack holds.
     */
    public volatile boolean inBackground;
    /**
     * Set by pushElement when the top resolves to Dialog or Activity, and cleared by
     * consumeScreenChanged.
     */
    public volatile boolean screenChanged;
    public final List<Listeners.ObjectListener> backgroundListeners = new CopyOnWriteArrayList<>();
    /**
     * The head is the top of the stack, since push adds there and peek reads there; the
     * synchronized methods guard it with this object's lock.
     */
    public final Deque<HookTarget> viewStack = new ArrayDeque<>();
    /**
     * Stands in for the top when the stack is empty, so getCurrentElement never returns null.
     */
    public final HookTarget defaultElement = new ViewElementFactory.NullableElement();
    /**
     * Resumed fragments as name and view id pairs, in resume order.
     */
    public final List<Pair<String, Integer>> fragmentData = Collections.synchronizedList(new ArrayList<>());
    /**
     * Cleared when an activity is created or resumed; setBackgroundFlag changes it only when it
     * holds the opposite value.
     */
    public final AtomicBoolean backgroundFlag = new AtomicBoolean(false);
    public final AtomicBoolean transitionFlag = new AtomicBoolean(false);
    public boolean resumed = false;
    public AtomicReference<String> screenName = new AtomicReference<>();

    public static synchronized ViewStackTracker getInstance() {
        if (instance == null) {
            instance = new ViewStackTracker();
        }
        return instance;
    }

    /**
     * Reads instance directly, so getInstance must have run first; afterwards the next getInstance
     * builds a fresh tracker.
     */
    public static synchronized void reset() {
        instance.viewStack.clear();
        instance.backgroundListeners.clear();
        instance.fragmentData.clear();
        instance.setTransitionFlag(false);
        instance = null;
    }

    @Override
    public ScreenType currentScreenType() {
        // Background takes precedence over the stack; with an empty stack the type comes from the
        // config of defaultElement.
        return inBackground ? ScreenType.Background : getCurrentElement().getConfig();
    }

    @Override
    public void onActivityPaused() {

    }

    public final Pair<String, Integer> createFragmentEntry(String fragmentName, ViewEvent event) {
        return new Pair<>(fragmentName, event.getFlutterViewId());
    }

    public synchronized void removeViewElement(int hashCode) {
        Iterator<HookTarget> iter = viewStack.iterator();
        while (iter.hasNext()) {
            HookTarget next = iter.next();
            if (next.hashCode() == hashCode) {
                iter.remove();
                LOG.log('d', "Removed view element from stack: %s", next);
                if (!next.isVisible()) {
                    break;
                }
            }
        }
    }

    @Override
    public void onFragmentResumed(String name, ViewEvent event) {
        Object o = event.getProperty("isSystemComponent");
        if (Boolean.TRUE.equals(o)) {
            LOG.log('w', "Fragment %s wont be added to currFragmentData as it is a system fragment", name);
        } else {
            fragmentData.add(createFragmentEntry(name, event));
        }
    }

    @Override
    public void onFragmentStarted(String name) {
    }

    @Override
    public void onFragmentCreated(String name) {
    }

    @Override
    public void onFragmentPaused(String name, ViewEvent event) {
        // Pair equality compares both the name and the view id, so only an entry added with the
        // same pair is removed, and only its first occurrence.
        fragmentData.remove(createFragmentEntry(name, event));
    }

    @Override
    public void onFragmentStopped(String name, ViewEvent event) {
    }

    /**
     * Built from getStackSnapshot, so it lists elements deepest first and also prunes unhooked
     * elements from the live stack.
     */
    public String describeStack() {
        StringBuilder sb = new StringBuilder(100);
        Collection<HookTarget> stackSnapshot = getStackSnapshot();
        sb.append("[");
        for (ViewDescriptor vd : stackSnapshot) {
            sb.append(" ").append(vd.getName()).append(" ,");
        }
        sb.append(" ]");
        return sb.toString();
    }

    @Override
    public void onActivityCreated(ServiceLocator event) {
        backgroundFlag.set(false);
    }

    @Override
    public void onActivityResumed() {
        backgroundFlag.set(false);
    }

    /**
     * ArrayDeque.addAll appends at the tail, so the first element of newView becomes the top.
     */
    public synchronized void replaceViewStack(Collection<HookTarget> newView) {
        viewStack.clear();
        viewStack.addAll(newView);
        LOG.log('d', "Setting new view stack: %s", newView);
    }

    public synchronized Activity getCurrentActivity() {
        // Walks down from the top and returns the first activity found, which may belong to an
        // element below the top one.
        for (HookTarget element : viewStack) {
            if (element.getActivity() != null) {
                return element.getActivity();
            }
        }
        return null;
    }

    public synchronized String getCurrentActivityName() {
        Activity currentActivity = getCurrentActivity();
        return currentActivity != null ? currentActivity.getClass().getSimpleName() : null;
    }

    public synchronized View getCurrentView() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            return ViewUtils.getRootView(activity.getWindow());
        }
        return null;
    }

    public synchronized HookTarget getCurrentElement() {
        HookTarget currentElement = viewStack.peek();
        return currentElement == null ? defaultElement : currentElement;
    }

    public int getFragmentId() {
        // Uses the earliest resumed fragment still in the list, not the most recent one.
        return (Integer) CollectionUtils.firstOrDefault(fragmentData, NO_ENTRY).second;
    }

    public String getFragmentName() {
        return (String) CollectionUtils.firstOrDefault(fragmentData, NO_ENTRY).first;
    }

    public List<Pair<String, Integer>> getFragmentData() {
        return fragmentData;
    }

    /**
     * Return a list with the valid and visible elements in the view stack, from top to bottom.
     */
    public synchronized List<HookTarget> getActiveElements() {
        ArrayList<HookTarget> activeElements = new ArrayList<>();
        for (HookTarget element : viewStack) {
            if (element.isHooked() && element.isVisible()) {
                activeElements.add(element);
            }
        }
        return activeElements;
    }

    /**
     * Read-and-clear of a volatile field, done under the same lock as pushElement so that a set
     * cannot arrive between the read and the clear.
     */
    public synchronized boolean consumeScreenChanged() {
        boolean val = screenChanged;
        screenChanged = false;
        return val;
    }

    /**
     * Return a deque with the elements in the view stack from the top down to the first
     * non-transparent one, in reversed order.
     */
    public synchronized Collection<HookTarget> getStackSnapshot() {
        // Elements are pushed onto the result as they are read from the top down, so the result
        // starts with the deepest element kept. With stack A (attached), B (unhooked), C (not
        // attached), D, B is removed from viewStack and the result is C then A.
        Deque<HookTarget> deque = new ArrayDeque<>();
        Iterator<HookTarget> iterator = viewStack.iterator();
        while (iterator.hasNext()) {
            HookTarget next = iterator.next();
            // Drop invalid elements from the stack
            if (!next.isHooked()) {
                iterator.remove();
                continue;
            }
            deque.push(next);
            // The first element that is not attached ends the walk, but it is still included.
            if (!next.isAttached()) {
                break;
            }
        }
        return deque;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public boolean hasNoScreenName() {
        // True for both null and empty names.
        return TextUtils.isEmpty(getScreenName());
    }

    public boolean isBackgroundFlag() {
        return backgroundFlag.get();
    }

    public boolean isResumed() {
        return resumed;
    }

    public boolean isTransitionFlag() {
        return transitionFlag.get();
    }

    public boolean hasElements() {
        return !viewStack.isEmpty();
    }

    public synchronized void pushElement(HookTarget element) {
        // Elements without a target are ignored entirely, including the screen change check.
        if (element == null || element.getTarget() == null) {
            return;
        }
        // An element already present by equals is not pushed again, but the screen type check
        // below still runs.
        if (isNotInStack(element)) {
            viewStack.push(element);
            LOG.log('d', "Added new element to the view stack: %s", element);
        }
        // While in background the type is Background, so no screen change is flagged.
        ScreenType screenType = currentScreenType();
        if (screenType.equals(ScreenType.Dialog) || screenType.equals(ScreenType.Activity)) {
            screenChanged = true;
        }
    }

    public final boolean isNotInStack(HookTarget element) {
        for (HookTarget it : viewStack) {
            if (it.equals(element)) {
                return false;
            }
        }
        return true;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    /**
     * Null listeners are ignored.
     */
    public void addBackgroundListener(Listeners.ObjectListener value) {
        if (value != null) {
            LOG.log('i', "New OnAppBackground listener %s added", value);
            backgroundListeners.add(value);
        }
    }

    public String getScreenName() {
        return screenName.get();
    }

    /**
     * Sets the new name only if the value read on entry is still current, compared by reference.
     * If another thread changed it in between, the loop returns false and that thread's value
     * stays.
     */
    public boolean updateScreenName(String screenName) {
        String expect = this.screenName.get();
        while (!this.screenName.compareAndSet(expect, screenName)) {
            if (this.screenName.get() != expect) {
                return false;
            }
        }
        return true;
    }

    public boolean setBackgroundFlag(boolean isBackgroundFlag) {
        // Returns true only when the flag actually changed; setting it to true when it is already
        // true returns false.
        return backgroundFlag.compareAndSet(!isBackgroundFlag, isBackgroundFlag);
    }

    public boolean setTransitionFlag(boolean isTransitionFlag) {
        return transitionFlag.compareAndSet(!isTransitionFlag, isTransitionFlag);
    }

    public boolean updateActivity(Activity activity) {
        boolean changed = false;
        // Leaving the background is reported to listeners before the null check, so even a null
        // activity ends the background state.
        if (consumeBackgroundState()) {
            notifyForeground();
        }
        if (activity == null) {
            return false;
        }
        // Every fragment entry is dropped whenever a non-null activity arrives.
        fragmentData.clear();
        // Reports a change when resumed is set, or when the activity differs from the top-most
        // activity in the stack.
        if (isResumed() || !activity.equals(getCurrentActivity())) {
            changed = true;
        }
        return changed;
    }

    public void moveToBackground() {
        // The flag is set before listeners run, so they see currentScreenType as Background.
        inBackground = true;
        notifyBackground();
    }

    /**
     * Returns whether the tracker was in background and leaves it out of background.
     */
    public final boolean consumeBackgroundState() {
        boolean old = inBackground;
        inBackground = false;
        return old;
    }

    public final void notifyBackground() {
        // Background is signalled through onObjectCreated and foreground through
        // onObjectDestroyed, each with this tracker; the copy-on-write list lets listeners
        // register while the loop runs.
        for (Listeners.ObjectListener listener : backgroundListeners) {
            listener.onObjectCreated(this);
        }
    }

    public final void notifyForeground() {
        for (Listeners.ObjectListener listener : backgroundListeners) {
            listener.onObjectDestroyed(this);
        }
    }

    public synchronized void popElement() {
        // Popping an empty stack does nothing.
        if (!viewStack.isEmpty()) {
            HookTarget poped = viewStack.pop();
            LOG.log('d', "Removed view element from stack: %s", poped);
        }
    }
}
