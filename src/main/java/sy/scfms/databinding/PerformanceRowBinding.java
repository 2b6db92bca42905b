/*
 * Wraps the performance_row layout: inflate builds the view tree and passes it to bind, which
 * finds seven required children in a fixed order and returns an immutable holder of them. The root
 * is kept as a plain View with no cast, so bind accepts any root type and getRoot returns View.
 * The first child that cannot be found ends the lookups and is named in the thrown exception.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class PerformanceRowBinding implements ViewBinding {
  /**
   * Typed as View with no cast in bind, so no ClassCastException can arise from the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat layoutPercent;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView textPercent;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textSymbol;

  private PerformanceRowBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat layoutPercent, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView textPercent,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textSymbol) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutPercent = layoutPercent;
    this.text = text;
    this.text2 = text2;
    this.textPercent = textPercent;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.performance_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imageView, layout_percent, text, text2, text_percent, text_price, text_symbol;
      // for example, if all up to text2 exist but text_percent does not, id is text_percent's ID
      // at the break.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_percent;
      LinearLayoutCompat layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_percent;
      AppCompatTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_symbol;
      AppCompatTextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null values, so every public field is
      // non-null.
      return new PerformanceRowBinding(rootView, imageView, layoutPercent, text, text2, textPercent,
          textPrice, textSymbol);
    }
    // getResourceName on the last assigned id yields the missing view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
