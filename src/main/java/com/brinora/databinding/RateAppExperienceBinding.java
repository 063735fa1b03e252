/*
 * Holds the eleven views of the rate-the-app layout that other code reads, plus the
 * RateusViewModel that a subclass routes clicks to. Subclasses pass in views already cast from
 * their mapped array, and each view field is set once in the constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.rateus.RateusViewModel;

/** Base binding for rate_app_experience: the views its callers read and the viewModel variable. */
public abstract class RateAppExperienceBinding extends ViewDataBinding {
  public final LinearLayout cons1;

  public final LinearLayout cons2;

  public final TextView customTextView2;

  public final TextView feedbackLabel;

  public final TextView feedbackTitle;

  public final EditText feedbackdesc;

  public final Button feedbacksubmit;

  public final Button notNow;

  public final ImageView rateusClose;

  public final ImageView rateusEmoji;

  public final RatingBar ratingBar;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  protected RateusViewModel mViewModel;

  protected RateAppExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cons1,
      LinearLayout cons2,
      TextView customTextView2,
      TextView feedbackLabel,
      TextView feedbackTitle,
      EditText feedbackdesc,
      Button feedbacksubmit,
      Button notNow,
      ImageView rateusClose,
      ImageView rateusEmoji,
      RatingBar ratingBar) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.customTextView2 = customTextView2;
    this.feedbackLabel = feedbackLabel;
    this.feedbackTitle = feedbackTitle;
    this.feedbackdesc = feedbackdesc;
    this.feedbacksubmit = feedbacksubmit;
    this.notNow = notNow;
    this.rateusClose = rateusClose;
    this.rateusEmoji = rateusEmoji;
    this.ratingBar = ratingBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(RateusViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been passed.
   */
  public RateusViewModel getViewModel() {
    return mViewModel;
  }
}
