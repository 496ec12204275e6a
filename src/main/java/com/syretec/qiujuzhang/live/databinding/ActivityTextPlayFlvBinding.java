/*
 * Binds R.layout.activity_text_play_flv, exposing two buttons, a video view and the root. inflate
 * turns the layout into a view tree and bind resolves btn, btn2 and video by ID, in that order,
 * before calling the private constructor. A partial tree never produces an instance: the first
 * absent ID ends bind with a NullPointerException.
 */
package com.syretec.qiujuzhang.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.syretec.qiujuzhang.live.R;

public final class ActivityTextPlayFlvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btn2;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TXCloudVideoView video;

  private ActivityTextPlayFlvBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button btn2, @NonNull ConstraintLayout main, @NonNull TXCloudVideoView video) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn2 = btn2;
    this.main = main;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextPlayFlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextPlayFlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_play_flv, parent, false);
    // attachToParent true with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextPlayFlvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view just searched
      // for.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // Cast of the root, not a search, so nothing is checked here and id still holds R.id.btn2.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.video;
      TXCloudVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityTextPlayFlvBinding((ConstraintLayout) rootView, btn, btn2, main, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
