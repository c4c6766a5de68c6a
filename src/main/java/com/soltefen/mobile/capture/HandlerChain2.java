package com.soltefen.mobile.capture;

import com.soltefen.mobile.config2.PixelStoragePolicy;
import com.soltefen.mobile.cpu.CpuSamplers;
import com.soltefen.mobile.event.EventCache;
import com.soltefen.mobile.event2.ScreenDepthTracker;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.scheduling.MainLooperThreadChecker;
import com.soltefen.mobile.session.HybridViewChecker;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.viewtree.ViewTraversals;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the prebuilt handler chains and exposes them through the ViewLayers accessors.
 */
public class HandlerChain2 implements ViewLayers  {

    public final Handler firstHandler;
    public final Handler secondHandler;
    public final Handler thirdHandler;

    public final Handler fourthHandler;

    /**
     * The basic chain is used without screen capture; its second slot is a NoOpHandler, so gesture
     * events are dropped.
     */
    public static ViewLayers createBasicChain(ServiceLocator serviceLocator) {
        AtomicBoolean isProcessed = new AtomicBoolean();
        CpuSamplers cpuSamplers = new CpuSamplers();
        Handler basicLogger = new BasicLogger2(serviceLocator,cpuSamplers.getSampler());
        // EventFilter heads the chain and CrashHandler closes it, the same shape used by the full
        // chain.
        Handler agentStautsHandler = new HandlerChain2.ChainBuilder(new EventFilter(serviceLocator))
                .append(new AgentStatusHandler())
                .append(basicLogger)
                .append(new CrashHandler(serviceLocator))
                .getHead();

        // One logger instance is appended to three chains, so it ends up as the tail of each and
        // is re-linked by every append.
        Handler chainLogger = new BasicLogger2(serviceLocator, cpuSamplers.getSampler());
        // Because chainLogger is shared, the later append to orientationHandler and
        // orchestrationHandler resets its next each time; it stays the last element.
        Handler metricHandler = new HandlerChain2.ChainBuilder(new CrashEventHandler(serviceLocator))
                .append(chainLogger)
                .getHead();

        Handler orientationHandler = new HandlerChain2.ChainBuilder(new EventDescriptionProcessor(isProcessed))
                .append(chainLogger)
                .getHead();

       // The fifth chain is built here, but the constructor does not store it.
       Handler orchestrationHandler =  new HandlerChain2.ChainBuilder(new EventDescriptionProcessor(isProcessed))
                .append(chainLogger).getHead();

        // Slot order is bottom, next, middle, top, fifth; getBottomLayer returns
        // orientationHandler here.
        return new HandlerChain2(orientationHandler, new NoOpHandler(), metricHandler, agentStautsHandler, orchestrationHandler);
    }

    /**
     * Builds the complete capture pipeline; services are fetched by numeric id from the locator
     * and must be registered before this call.
     */
    public static ViewLayers createFullChain(ServiceLocator serviceLocator, PixelStoragePolicy pixelStoragePolicy,
                                      ScreenshotRenderer screenshotRenderer, ScreenDepthTracker screenDepthTracker, boolean displayDensity) {

        ViewMaskingService viewMaskingService = serviceLocator.getService(7);
        HybridViewChecker hybridViewChecker = serviceLocator.getService(21);
        MaskingCollector maskingCollector = new MaskingCollector(ViewTraversals.getInstance().newDepthWalker(), viewMaskingService);
        CpuSamplers cpuSamplers = new CpuSamplers();
        ViewStackTracker vst = serviceLocator.getService(2);
        CustomViewTagger customViewTagger = serviceLocator.getService(16);
        EventCache eventCache = serviceLocator.getService(19);
        // Shared between EventDescriptionProcessor instances created from the same chain set.
        AtomicBoolean isProcessed = new AtomicBoolean();

        Handler basicLogger = new BasicLogger2(serviceLocator,cpuSamplers.getSampler());
        // One snapshot processor instance, placed only in the screen view chain.
        Handler snapshotHandler = new SnapshotProcessor(screenshotRenderer, pixelStoragePolicy,
                serviceLocator, maskingCollector, new MainLooperThreadChecker());

        Handler agentStautsHandler = new HandlerChain2.ChainBuilder(new EventFilter(serviceLocator))
                .append(new AgentStatusHandler())
                .append(basicLogger)
                .append(new CrashHandler(serviceLocator))
                .getHead();

        // Order matters: the click target must be resolved before click, view and clickmap
        // handling, the snapshot comes before masking, and caching and logging run last.
        Handler screenViewHandler = new HandlerChain2.ChainBuilder(new EventFilter(serviceLocator))
                .append(new ClickTargetResolver(hybridViewChecker, ViewTraversals.getInstance().newReverseWalker(), customViewTagger, viewMaskingService))
                .append(new ClickListener(serviceLocator))
                .append(new ViewEventProcessor(serviceLocator))
                .append(new ViewInfoProcessor(serviceLocator, ViewTraversals.getInstance().newParentWalker(), ViewTraversals.getInstance().newDepthWalker(), displayDensity))
                .append(new ClickmapHandler(serviceLocator, ViewTraversals.getInstance().newDepthWalker()))
                .append(snapshotHandler)
                .append(new ViewStackProcessor(serviceLocator, vst))
                .append(new MaskingProcessor(ViewTraversals.getInstance().newDepthWalker(), serviceLocator, screenDepthTracker))
                .append(new EventDescriptionProcessor(isProcessed))
                .append(new ThirdPartyHandler())
                .append(new EventPostProcessor())
                .append(new EventCacheHandler(eventCache))
                .append(basicLogger)
                .append(new CrashHandler(serviceLocator))
                .getHead();

        // The metric chain turns crash events into reports before they are cached and logged.
        Handler metricHandler = new HandlerChain2.ChainBuilder(new EventFilter(serviceLocator))
                .append(new CrashEventHandler(serviceLocator))
                .append(new EventCacheHandler(eventCache))
                .append(basicLogger)
                .append(new CrashHandler(serviceLocator))
                .getHead();

        Handler orientationHandler = new HandlerChain2.ChainBuilder(new EventFilter(serviceLocator))
                .append(basicLogger)
                .append(new CrashHandler(serviceLocator))
                .getHead();

        // Each chain gets its own ClickTargetResolver and walker instances.
        Handler gesturesHandler =  new HandlerChain2.ChainBuilder(new EventFilter(serviceLocator))
                .append(new ClickTargetResolver(hybridViewChecker, ViewTraversals.getInstance().newReverseWalker(), customViewTagger, viewMaskingService))
                .append(new ViewInfoProcessor(serviceLocator, ViewTraversals.getInstance().newParentWalker(), ViewTraversals.getInstance().newDepthWalker(), displayDensity))
                .append(new GestureProcessor())
                .append(basicLogger)
                .append(new CrashHandler(serviceLocator))
                .getHead();

        // The orientation chain is passed in the fifth slot, which is not kept, so it is
        // unreachable through ViewLayers.
        return new HandlerChain2(screenViewHandler, gesturesHandler, metricHandler, agentStautsHandler, orientationHandler);
    }

    /**
     * The fifth handler argument is accepted but not stored.
     */
    public HandlerChain2(Handler head, Handler secondHandler, Handler thirdHandler, Handler fourthHandler, Handler fifthHandler) {
        firstHandler = head;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
    }


    @Override
    public Handler getTopLayer() {
        return fourthHandler;
    }

    @Override
    public Handler getMiddleLayer() {
        return thirdHandler;
    }

    @Override
    public Handler getBottomLayer() {
        return firstHandler;
    }

    @Override
    public Handler getNext() {
        return secondHandler;
    }


    /**
     * Builds a singly linked handler chain by appending at the tail.
     */
    public static class ChainBuilder {

        public Handler head;
        public Handler tail;

        public Handler getHead() {
            return head;
        }

        /**
         * Each appended handler becomes the new tail; appending the same instance to several
         * chains re-links its next pointer each time.
         */
        public HandlerChain2.ChainBuilder append(Handler next) {
            if (head == null) {
                reset(next);
            } else {
                tail.setNext(next);
                tail = next;
            }
            return this;
        }


        /**
         * The head must be an EventProcessor so it can be marked as the chain head.
         */
        public ChainBuilder(EventProcessor eventProcessor) {
            reset(eventProcessor);
            eventProcessor.markAsChainHead();
        }

        public final void reset(Handler handler) {
            head = handler;
            tail = handler;
        }
    }

}
