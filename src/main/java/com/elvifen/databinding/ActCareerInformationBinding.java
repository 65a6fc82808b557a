/*
 * Declares the data-binding class for act_career_information, exposing its continue button, six
 * text fields, back icon and top bar as final fields. It holds no lookup logic of its own: the
 * constructor only stores views a subclass has already resolved, and the static inflate and bind
 * methods route to ViewDataBinding's inflateInternal and bind with the layout id, casting the
 * result to this type.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public abstract class ActCareerInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etCareerInfo;

  @NonNull
  public final EditText etFbId;

  @NonNull
  public final EditText etInstaGram;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etTwitter;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive in this
   * order and are stored unchanged.
   */
  protected ActCareerInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, EditText etCareerInfo, EditText etFbId, EditText etInstaGram,
      EditText etMonth, EditText etTwitter, EditText etYear, ImageView ivBack,
      RelativeLayout rlTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etCareerInfo = etCareerInfo;
    this.etFbId = etFbId;
    this.etInstaGram = etInstaGram;
    this.etMonth = etMonth;
    this.etTwitter = etTwitter;
    this.etYear = etYear;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  @NonNull
  public static ActCareerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default one and delegate to the
    // overload taking it, so both paths meet in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCareerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCareerInformationBinding>inflateInternal(inflater, R.layout.act_career_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActCareerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCareerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is created unattached, matching inflate(inflater, null, false).
    return ViewDataBinding.<ActCareerInformationBinding>inflateInternal(inflater, R.layout.act_career_information, null, false, component);
  }

  public static ActCareerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCareerInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library builds the binding for act_career_information, and
    // the result is cast to this abstract type.
    return (ActCareerInformationBinding)bind(component, view, R.layout.act_career_information);
  }
}
