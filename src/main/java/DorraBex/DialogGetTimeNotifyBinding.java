/*
 * Wraps the dialog_get_time_notify layout, giving typed access to its ten child views (the result
 * panel, close button, tag and icon images, description and button rows, and text views) under a
 * ConstraintLayout root. Either inflate overload inflates the layout detached, attaches it to a
 * parent only on request, and hands the root to bind. bind resolves every child by ID below the
 * root and throws on the first absent one, so the constructor only ever sees complete sets of
 * views. getRoot returns that root, for example to set as a dialog's content view.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretec.turbo.vpn.R;

public
final
class DialogGetTimeNotifyBinding implements androidx.viewbinding.ViewBinding
  {
/**
 * Private root, reachable only through getRoot, typed to match the ConstraintLayout cast in bind.
 */
private @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView;
public @NonNull final android.widget.LinearLayout dialogResult;
public @NonNull final android.widget.ImageView dialogResultCloseBtn;
public @NonNull final android.widget.ImageView imgAdTag;
public @NonNull final android.widget.ImageView imgVideoAdTag;
public @NonNull final android.widget.ImageView ivIcon;
public @NonNull final android.widget.LinearLayout llNotifyGetDesc;
public @NonNull final android.widget.RelativeLayout rlNotifyGetTime;
public @NonNull final android.widget.TextView tvNotifyGetTimeBtn;
public @NonNull final android.widget.TextView tvVpnConnectedNotifyDesc;
public @NonNull final android.widget.TextView tvVpnTimeRemain;

/**
 * Private so that bind is the only entry point. Its argument order mirrors the field order and
 * must stay aligned with the call at the end of bind, because several arguments share a type and a
 * swap would compile silently.
 */
private
DialogGetTimeNotifyBinding(  final @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                             final @NonNull android.widget.LinearLayout dialogResult,
                             final @NonNull android.widget.ImageView dialogResultCloseBtn,
                             final @NonNull android.widget.ImageView imgAdTag,
                             final @NonNull android.widget.ImageView imgVideoAdTag,
                             final @NonNull android.widget.ImageView ivIcon,
                             final @NonNull android.widget.LinearLayout llNotifyGetDesc,
                             final @NonNull android.widget.RelativeLayout rlNotifyGetTime,
                             final @NonNull android.widget.TextView tvNotifyGetTimeBtn,
                             final @NonNull android.widget.TextView tvVpnConnectedNotifyDesc,
                             final @NonNull android.widget.TextView tvVpnTimeRemain)
  {
    this.rootView=rootView;
    this.dialogResult=dialogResult;
    this.dialogResultCloseBtn=dialogResultCloseBtn;
    this.imgAdTag=imgAdTag;
    this.imgVideoAdTag=imgVideoAdTag;
    this.ivIcon=ivIcon;
    this.llNotifyGetDesc=llNotifyGetDesc;
    this.rlNotifyGetTime=rlNotifyGetTime;
    this.tvNotifyGetTimeBtn=tvNotifyGetTimeBtn;
    this.tvVpnConnectedNotifyDesc=tvVpnConnectedNotifyDesc;
    this.tvVpnTimeRemain=tvVpnTimeRemain;
  }

/**
 * Inflates with no parent, so the root gets no parent-derived layout params; the caller decides
 * where the view goes.
 */
public static @NonNull DialogGetTimeNotifyBinding inflate(  final @NonNull LayoutInflater layoutInflater)
  {
return inflate(  layoutInflater,  null,  false);
  }

public static @NonNull
DialogGetTimeNotifyBinding inflate(  final @NonNull LayoutInflater layoutInflater,
                                     final @Nullable ViewGroup viewGroup,
                                     final boolean attachToParent)
  {
  // attachToRoot is always false, so view is the layout root and not viewGroup, which is what bind
  // needs to search and cast. A non-null viewGroup still gives the root layout params sized for
  // that parent.
  final @NonNull View view=layoutInflater.inflate(  R.layout.dialog_get_time_notify,viewGroup,false);
  // Manual attach. attachToParent true with a null viewGroup throws a NullPointerException here,
  // before bind runs.
  if(attachToParent)
    viewGroup.addView(view);
  return bind(view);
  }

/**
 * Looks up every required child view; a missing one fails with its resource name.
 */
public static @NonNull
DialogGetTimeNotifyBinding bind(final @NonNull View view)
  {
  // Lookups run top to bottom and stop at the first miss. A layout lacking iv_icon fails after
  // dialog_result, dialog_result_close_btn, img_ad_tag and img_video_ad_tag are found, with a
  // message ending in id/iv_icon from getResourceName.
  final android.widget.LinearLayout dialogResult;
    {
    final int id=R.id.dialog_result;
// findChildViewById searches only below view, never view itself, so every ID here must belong to a
// descendant. A view of another type under this ID throws a ClassCastException at this cast
// instead of reaching the null check.
dialogResult=(android.widget.LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(dialogResult==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView dialogResultCloseBtn;
    {
    final int id=R.id.dialog_result_close_btn;
  dialogResultCloseBtn=(android.widget.ImageView)androidx.viewbinding.ViewBindings
            .findChildViewById(view,id);
if(dialogResultCloseBtn==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView imgAdTag;
    {
    final int id=R.id.img_ad_tag;
    imgAdTag
                =(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(imgAdTag==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView imgVideoAdTag;
    {
    final int id=R.id.img_video_ad_tag;
      imgVideoAdTag
                =(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(imgVideoAdTag==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView ivIcon;
    {
    final int id=R.id.iv_icon;
      ivIcon=(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(ivIcon==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.LinearLayout llNotifyGetDesc;
    {
    final int id=R.id.ll_notify_get_desc;
      llNotifyGetDesc=(android.widget.LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(llNotifyGetDesc==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.RelativeLayout rlNotifyGetTime;
    {
    // Cast to RelativeLayout, so the element carrying rl_notify_get_time must be a RelativeLayout
    // or a subclass.
    final int id=R.id.rl_notify_get_time;
      rlNotifyGetTime
                =(android.widget.RelativeLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(rlNotifyGetTime==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvNotifyGetTimeBtn;
    {
    final int id=R.id.tv_notify_get_time_btn;
      tvNotifyGetTimeBtn=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvNotifyGetTimeBtn==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvVpnConnectedNotifyDesc;
    {
    final int id=R.id.tv_vpn_connected_notify_desc;
      tvVpnConnectedNotifyDesc=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvVpnConnectedNotifyDesc==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvVpnTimeRemain;
    {
    final int id=R.id.tv_vpn_time_remain;
      tvVpnTimeRemain=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvVpnTimeRemain==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
// The root cast requires the layout's top element to be a ConstraintLayout. It fails with a
// ClassCastException only after all ten children were found.
return new DialogGetTimeNotifyBinding( (androidx.constraintlayout.widget.ConstraintLayout)view
        ,dialogResult,dialogResultCloseBtn,imgAdTag,imgVideoAdTag,ivIcon,llNotifyGetDesc,rlNotifyGetTime,tvNotifyGetTimeBtn,tvVpnConnectedNotifyDesc,tvVpnTimeRemain);
 }

  /**
   * Returns the same root on every call; the interface declares View, narrowed here to
   * ConstraintLayout.
   */
  @Override
  public @NonNull androidx.constraintlayout.widget.ConstraintLayout getRoot()
    {
return rootView;
   }

 }
