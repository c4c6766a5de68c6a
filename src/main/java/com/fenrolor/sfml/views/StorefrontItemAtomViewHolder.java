/*
 * Holds the views of one storefront item cell and turns raw touches into click and long-click
 * callbacks for a list of listeners. A touch listener on the root view feeds each event to a
 * GestureDetector, which calls back into this holder. Confirmed single taps and long presses are
 * then passed to every registered listener. Cell content is set through a Binder from
 * newBinderInstance: its setters stage values, and bind() writes them into the views and replaces
 * the holder's listeners with the binder's.
 */
package com.fenrolor.sfml.views;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.sfml.ItemAttributes;
import com.fenrolor.sfml.R;
import com.fenrolor.sfml.SFSource;

import java.util.ArrayList;
import java.util.List;

public class StorefrontItemAtomViewHolder extends RecyclerView.ViewHolder
    implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

  /**
   * All gesture callbacks read this list, and bind() clears and refills it, so listeners added
   * straight to the holder are lost on the next bind.
   */
  protected ArrayList<ItemAtomClickListener> mListeners = new ArrayList<>();
  protected ItemAttributes mItemAttributes;
  protected TextView mName;
  protected TextView mPrice;
  protected TextView mSalesStory;
  protected TextView mPrePrice;
  protected StorefrontImageView mImage;
  protected GestureDetector mGestureDetector;

  /**
   * Builds the view holder for an item atom cell.
   *
   * @param itemView the cell's root view
   */
  public StorefrontItemAtomViewHolder(View itemView) {
    super(itemView);

    mImage = (StorefrontImageView) itemView.findViewById(R.id.item_cell_image);
    mSalesStory = (TextView) itemView.findViewById(R.id.item_cell_sales_story);
    mPrice = (TextView) itemView.findViewById(R.id.item_cell_price_text);
    mName = (TextView) itemView.findViewById(R.id.item_cell_name_text);
    mPrePrice = (TextView) itemView.findViewById(R.id.item_cell_pre_price_text);

    // Because this holder also implements OnDoubleTapListener, the detector uses it for double-tap
    // callbacks too, and that is what makes it deliver onSingleTapConfirmed.
    mGestureDetector = new GestureDetector(itemView.getContext(), this);
    itemView.setOnTouchListener(this);
  }

  public void addItemAtomClickListener(ItemAtomClickListener listener) {
    mListeners.add(listener);
  }

  public void addItemAtomClickListeners(List<ItemAtomClickListener> listener) {
    mListeners.addAll(listener);
  }

  public void clearListeners() {
    mListeners.clear();
  }

  /**
   * Returns the attributes for the item represented by this {@link RecyclerView.ViewHolder}
   */
  @Nullable
  public ItemAttributes getItemAttributes() {
    return mItemAttributes;
  }

  /**
   * Each call makes a new binder with nothing staged, so any field not set before bind() clears or
   * hides its view.
   */
  public Binder newBinderInstance() {
    return new Binder(this);
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    // Returning true lets onTouch consume the down event, so the view keeps getting the rest of
    // the gesture; returning false would stop taps and long presses from being detected.
    return true;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // ignore
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    // Every listener is called and its boolean result is ignored, so one listener cannot stop the
    // others.
    for (ItemAtomClickListener listener : mListeners) {
      listener.onItemAtomLongClick(StorefrontItemAtomViewHolder.this);
    }
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // ignore
    return false;
  }

  @Override
  public void onShowPress(MotionEvent e) {
    // ignore
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    // This fires only after the detector has ruled out a double tap, so a quick second tap stops
    // the click from being delivered.
    for (ItemAtomClickListener listener : mListeners) {
      listener.onItemAtomClick(StorefrontItemAtomViewHolder.this);
    }
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The detector's handled flag becomes the touch result, so events it does not handle stay open
    // to the view and its parents.
    return mGestureDetector.onTouchEvent(event);
  }

  public void removeItemAtomClickListener(ItemAtomClickListener listener) {
    mListeners.remove(listener);
  }

  /**
   * Staged values take effect only in bind(). A binder keeps its own listener list and can be
   * bound more than once.
   */
  public static class Binder {

    private final StorefrontItemAtomViewHolder holder;
    private ArrayList<ItemAtomClickListener> clickListeners;
    private List<SFSource> imageSources;
    private String salesStory;
    private String prePrice;
    private String price;
    private String postPrice;
    private String name;
    protected ItemAttributes mItemAttributes;

    private Binder(StorefrontItemAtomViewHolder holder) {
      this.holder = holder;
      clickListeners = new ArrayList<>();
      mItemAttributes = null;
    }

    /**
     * For price "$5" and postPrice "each" the result is "$5 each", with only "$5" enlarged and
     * black; if both are empty the builder stays empty.
     */
    private SpannableStringBuilder buildPriceText(final Resources resources) {
      final SpannableStringBuilder priceText = new SpannableStringBuilder();

      if (!TextUtils.isEmpty(price)) {
        // add price
        float relativeSize = resources.getDimension(R.dimen.text_size_large_sp) /
            resources.getDimension(R.dimen.text_size_xsmall_sp);

        if (priceText.length() > 0) {
          priceText.append(" ");
        }
        int priceStartIndex = priceText.length();
        priceText.append(price);
        int priceEndIndex = priceText.length();

        // The scale is the large text dimension divided by the extra-small one, so 24 over 12
        // gives 2 and doubles the price relative to the view's base size; the spans cover only the
        // price characters.
        priceText.setSpan(new RelativeSizeSpan(relativeSize), priceStartIndex, priceEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setSpan(new ForegroundColorSpan(Color.BLACK), priceStartIndex, priceEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      // Post-price text keeps the view's own size and colour, and gets a single leading space only
      // when a price comes before it.
      if (!TextUtils.isEmpty(postPrice)) {
        if (priceText.length() > 0) {
          priceText.append(" ");
        }
        priceText.append(postPrice);
      }

      return priceText;
    }

    public Binder addClickListener(@Nullable ItemAtomClickListener listener) {
      if (listener != null) {
        clickListeners.add(listener);
      }
      return this;
    }

    public Binder addClickListeners(@Nullable List<ItemAtomClickListener> listeners) {
      if (listeners != null) {
        clickListeners.addAll(listeners);
      }
      return this;
    }

    public void bind() {
      holder.mItemAttributes = mItemAttributes;

      final View itemView = holder.itemView;
      final Resources resources = itemView.getContext().getResources();

      if (imageSources != null && !imageSources.isEmpty()) {
        holder.mImage.setVisibility(View.VISIBLE);
      } else {
        // no image support
        holder.mImage.setVisibility(View.GONE);
      }

      // Image data is passed on even when the view is hidden, including a null or empty list.
      holder.mImage.setImageData(imageSources);

      // Replacing the listeners rather than adding to them keeps a recycled holder from firing the
      // listeners of an item bound to it earlier.
      holder.clearListeners();
      holder.addItemAtomClickListeners(clickListeners);

      if (TextUtils.isEmpty(name)) {
        holder.mName.setVisibility(View.GONE);
      } else {
        holder.mName.setVisibility(View.VISIBLE);
        holder.mName.setText(name);
      }

      SpannableStringBuilder priceText = buildPriceText(resources);
      if (priceText == null || TextUtils.isEmpty(priceText)) {
        holder.mPrice.setVisibility(View.GONE);
      } else {
        holder.mPrice.setVisibility(View.VISIBLE);
        holder.mPrice.setText(priceText);
      }

      // The limit is reset to 1 on every bind because a recycled holder may still carry 3 from an
      // earlier item that had no price.
      holder.mSalesStory.setMaxLines(1);
      holder.mSalesStory.setText(salesStory);

      // Without a price, the sales story may take more lines
      if(holder.mPrice.getVisibility() == View.GONE) {
        holder.mSalesStory.setMaxLines(3);
      }

      // Pre-price has its own view, shown only when non-empty, and it has no effect on the sales
      // story's line limit.
      if (TextUtils.isEmpty(prePrice)) {
        holder.mPrePrice.setVisibility(View.GONE);
      } else {
        holder.mPrePrice.setVisibility(View.VISIBLE);
        holder.mPrePrice.setText(prePrice);
      }
    }

    public Binder removeClickListener(ItemAtomClickListener listener) {
      clickListeners.remove(listener);
      return this;
    }

    public Binder setImageSources(List<SFSource> imageSources) {
      this.imageSources = imageSources;
      return this;
    }

    public Binder setItemAttributes(ItemAttributes attrs) {
      this.mItemAttributes = attrs;
      return this;
    }

    public Binder setName(String name) {
      this.name = name;
      return this;
    }

    public Binder setPostPrice(String postPrice) {
      this.postPrice = postPrice;
      return this;
    }

    public Binder setPrePrice(String prePrice) {
      this.prePrice = prePrice;
      return this;
    }

    public Binder setPrice(String price) {
      this.price = price;
      return this;
    }

    public Binder setSalesStory(String salesStory) {
      this.salesStory = salesStory;
      return this;
    }
  }

  /**
   * Callback interface for this item atom
   */
  public interface ItemAtomClickListener {

    void onItemAtomClick(StorefrontItemAtomViewHolder item);

    boolean onItemAtomLongClick (StorefrontItemAtomViewHolder item);
  }
}
