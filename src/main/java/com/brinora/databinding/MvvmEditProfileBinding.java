/*
 * Keeps final references to 18 views of one screen, six of them TableLayouts and one a
 * CustomEditText, plus a slot for an EditProfileViewModel. MvvmEditProfileBindingImpl calls the
 * protected constructor with bindings slots 1 to 18, cast in parameter order. It also implements
 * the abstract setViewModel by storing into mViewModel and setting a dirty bit. getViewModel reads
 * that field back, so it returns null until a model is set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.editprofile.EditProfileViewModel;

/** Base binding for mvvm_edit_profile; MvvmEditProfileBindingImpl does the binding work. */
public abstract class MvvmEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView abtfamilyTitle;

  @NonNull
  public final android.widget.TextView abtfamilydesc;

  @NonNull
  public final com.brinora.helpers.CustomEditText abtmedesc;

  /**
   * Six TableLayout fields, this one through relidetailDynamicinfo, are told apart only by
   * constructor position. MvvmEditProfileBindingImpl passes bindings slots 4, 5, 6, 7, 10 and 13
   * to them.
   */
  @NonNull
  public final android.widget.TableLayout basicdetailDynamicinfo;

  @NonNull
  public final android.widget.TableLayout familydetailDynamicinfo;

  @NonNull
  public final android.widget.TableLayout habitsdetailDynamicinfo;

  @NonNull
  public final android.widget.TableLayout locdetailDynamicinfo;

  @NonNull
  public final android.widget.TextView moreabtmeTitle;

  @NonNull
  public final android.widget.TextView photocount;

  @NonNull
  public final android.widget.TableLayout profdetailDynamicinfo;

  @NonNull
  public final android.widget.TextView profilematriid;

  @NonNull
  public final android.widget.TextView profilename;

  @NonNull
  public final android.widget.TableLayout relidetailDynamicinfo;

  @NonNull
  public final android.widget.TextView tittleBasicDetail;

  @NonNull
  public final android.widget.TextView tittleFamilyDetail;

  @NonNull
  public final android.widget.TextView tittleHabitsDetail;

  @NonNull
  public final android.widget.TextView tittleLocationDetail;

  @NonNull
  public final android.widget.TextView tittleProfDetail;

  /**
   * Only MvvmEditProfileBindingImpl's setViewModel writes this field, and it ORs dirty bit 0x1
   * when it does; nothing in this class assigns it.
   */
  @Nullable
  protected EditProfileViewModel mViewModel;

  /**
   * Assigns each argument to the field of the same name. There are eleven TextView parameters,
   * several of them adjacent, so a swapped pair still compiles and binds the wrong view. The
   * argument order must therefore mirror the slot numbering in MvvmEditProfileBindingImpl; for
   * example, abtfamilyTitle takes slot 1 and tittleProfDetail takes slot 18.
   */
  protected MvvmEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView abtfamilyTitle,
      android.widget.TextView abtfamilydesc,
      com.brinora.helpers.CustomEditText abtmedesc,
      android.widget.TableLayout basicdetailDynamicinfo,
      android.widget.TableLayout familydetailDynamicinfo,
      android.widget.TableLayout habitsdetailDynamicinfo,
      android.widget.TableLayout locdetailDynamicinfo,
      android.widget.TextView moreabtmeTitle,
      android.widget.TextView photocount,
      android.widget.TableLayout profdetailDynamicinfo,
      android.widget.TextView profilematriid,
      android.widget.TextView profilename,
      android.widget.TableLayout relidetailDynamicinfo,
      android.widget.TextView tittleBasicDetail,
      android.widget.TextView tittleFamilyDetail,
      android.widget.TextView tittleHabitsDetail,
      android.widget.TextView tittleLocationDetail,
      android.widget.TextView tittleProfDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abtfamilyTitle = abtfamilyTitle;
    this.abtfamilydesc = abtfamilydesc;
    this.abtmedesc = abtmedesc;
    this.basicdetailDynamicinfo = basicdetailDynamicinfo;
    this.familydetailDynamicinfo = familydetailDynamicinfo;
    this.habitsdetailDynamicinfo = habitsdetailDynamicinfo;
    this.locdetailDynamicinfo = locdetailDynamicinfo;
    this.moreabtmeTitle = moreabtmeTitle;
    this.photocount = photocount;
    this.profdetailDynamicinfo = profdetailDynamicinfo;
    this.profilematriid = profilematriid;
    this.profilename = profilename;
    this.relidetailDynamicinfo = relidetailDynamicinfo;
    this.tittleBasicDetail = tittleBasicDetail;
    this.tittleFamilyDetail = tittleFamilyDetail;
    this.tittleHabitsDetail = tittleHabitsDetail;
    this.tittleLocationDetail = tittleLocationDetail;
    this.tittleProfDetail = tittleProfDetail;
  }

  /**
   * MvvmEditProfileBindingImpl implements this by storing the argument, null included, and then
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }
}
