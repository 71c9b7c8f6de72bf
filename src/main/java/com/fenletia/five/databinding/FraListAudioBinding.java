/*
 * Abstract data-binding class for the fra_list_audio layout, exposing a RecyclerView and a
 * TextView as final fields and declaring no bindable variables. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's ID, which produce the
 * concrete subclass. The overloads taking no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.five.R;

public abstract class FraListAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Stores the view references passed by the subclass once the parent constructor has run.
   */
  protected FraListAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the concrete class that inflateInternal creates for this binding.
    return ViewDataBinding.<FraListAudioBinding>inflateInternal(inflater, R.layout.fra_list_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it
    // to a container.
    return ViewDataBinding.<FraListAudioBinding>inflateInternal(inflater, R.layout.fra_list_audio, null, false, component);
  }

  public static FraListAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraListAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells bind which binding class to create for view; the cast then narrows the
    // base type it returns.
    return (FraListAudioBinding)bind(component, view, R.layout.fra_list_audio);
  }
}
