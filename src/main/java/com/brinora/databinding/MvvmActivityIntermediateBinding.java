/*
 * Keeps final references to the 21 views of one screen, four of them CustomButtons, plus a slot
 * for an IntermediateViewModel. A subclass calls the protected constructor once with views it has
 * already located, and the fields never change after that. The view model moves only through the
 * abstract setViewModel, which a subclass must implement, while getViewModel reads mViewModel
 * back.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.intermediate.IntermediateViewModel;

/** Base binding for mvvm_activity_intermediate; MvvmActivityIntermediateBindingImpl does the binding work. */
public abstract class MvvmActivityIntermediateBinding extends ViewDataBinding {
  /**
   * The four CustomButton fields share one type: this one, btnPanCard, btnPassport and interCta.
   * Only the constructor's argument order decides which view lands in which field.
   */
  @NonNull
  public final com.brinora.helpers.CustomButton btnDrivingLicence;

  @NonNull
  public final com.brinora.helpers.CustomButton btnPanCard;

  @NonNull
  public final com.brinora.helpers.CustomButton btnPassport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutInner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintTrust;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView imgTrustCheckOne;

  @NonNull
  public final android.widget.ImageView interClose;

  @NonNull
  public final com.brinora.helpers.CustomButton interCta;

  @NonNull
  public final com.brinora.helpers.CustomTextView interDesc;

  @NonNull
  public final com.brinora.helpers.CustomEditText interEdit;

  @NonNull
  public final android.widget.ImageView interIcon;

  @NonNull
  public final com.brinora.helpers.CustomTextView interPaymentContent;

  @NonNull
  public final com.brinora.helpers.CustomTextView interPaymentDoorstep;

  @NonNull
  public final com.brinora.helpers.CustomTextView interSafeContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final android.widget.TextView trustDesc;

  @NonNull
  public final com.google.android.material.card.MaterialCardView trustParent;

  @NonNull
  public final android.widget.TextView trustSub;

  @NonNull
  public final android.widget.TextView trustSubTwo;

  @NonNull
  public final android.widget.TextView trustTitle;

  /**
   * It is protected so that a subclass's setViewModel can store into it. This class never writes
   * it, so it stays null until that setter runs.
   */
  @Nullable
  protected IntermediateViewModel mViewModel;

  /**
   * Assigns each argument to the field of the same name and does nothing else. Some same-typed
   * parameters sit next to each other, such as the three CustomButtons first or the three
   * TextViews at the end. Swapping two of them still compiles but binds the wrong views, so a
   * caller must keep this exact order.
   */
  protected MvvmActivityIntermediateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomButton btnDrivingLicence,
      com.brinora.helpers.CustomButton btnPanCard,
      com.brinora.helpers.CustomButton btnPassport,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutInner,
      androidx.constraintlayout.widget.ConstraintLayout constraintTrust,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView imgTrustCheckOne,
      android.widget.ImageView interClose,
      com.brinora.helpers.CustomButton interCta,
      com.brinora.helpers.CustomTextView interDesc,
      com.brinora.helpers.CustomEditText interEdit,
      android.widget.ImageView interIcon,
      com.brinora.helpers.CustomTextView interPaymentContent,
      com.brinora.helpers.CustomTextView interPaymentDoorstep,
      com.brinora.helpers.CustomTextView interSafeContent,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      android.widget.TextView trustDesc,
      com.google.android.material.card.MaterialCardView trustParent,
      android.widget.TextView trustSub,
      android.widget.TextView trustSubTwo,
      android.widget.TextView trustTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDrivingLicence = btnDrivingLicence;
    this.btnPanCard = btnPanCard;
    this.btnPassport = btnPassport;
    this.constraintLayoutInner = constraintLayoutInner;
    this.constraintTrust = constraintTrust;
    this.guideline = guideline;
    this.imgTrustCheckOne = imgTrustCheckOne;
    this.interClose = interClose;
    this.interCta = interCta;
    this.interDesc = interDesc;
    this.interEdit = interEdit;
    this.interIcon = interIcon;
    this.interPaymentContent = interPaymentContent;
    this.interPaymentDoorstep = interPaymentDoorstep;
    this.interSafeContent = interSafeContent;
    this.layout = layout;
    this.trustDesc = trustDesc;
    this.trustParent = trustParent;
    this.trustSub = trustSub;
    this.trustSubTwo = trustSubTwo;
    this.trustTitle = trustTitle;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable IntermediateViewModel viewModel);

  @Nullable
  public IntermediateViewModel getViewModel() {
    return mViewModel;
  }
}
