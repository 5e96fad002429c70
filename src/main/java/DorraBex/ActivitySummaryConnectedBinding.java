/*
 * Wraps the activity_summary_connected layout, exposing its thirteen child views and its
 * ConstraintLayout root as typed final fields. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent by hand, and then pass the root to bind. bind looks up each child
 * by ID in declaration order and throws on the first one that is absent. The private constructor
 * therefore only ever receives non-null views, and every field stays fixed for the life of the
 * binding. getRoot returns the root that bind was given, which callers use as the screen's content
 * view or add to a container.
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
class ActivitySummaryConnectedBinding implements androidx.viewbinding.ViewBinding
  {
/**
 * Private root; getRoot exposes it typed as ConstraintLayout, matching the cast bind applies to
 * the view it receives.
 */
private @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView;
public @NonNull final androidx.appcompat.widget.AppCompatImageView backButton;
public @NonNull final android.widget.ImageView imgConnectRegionFlag;
public @NonNull final android.widget.ImageView imgHomeTimeGuide;
/**
 * A second ConstraintLayout nested under the root. It is found by ID like any other child and is
 * never confused with the root, because the lookup skips the view it starts from.
 */
public @NonNull final androidx.constraintlayout.widget.ConstraintLayout layoutConnectInfo;
/**
 * Typed as a custom widget class, so the element carrying summary_add_time_view_container must be
 * an instance of that class or a subclass, or the cast in bind throws a ClassCastException.
 */
public @NonNull final com.ixretec.turbo.vpn.vip.widget.VpnTimeAdContainerView summaryAddTimeViewContainer;
/**
 * Held as a plain View, so its lookup needs no cast and accepts any widget type under summary_x.
 */
public @NonNull final android.view.View summaryX;
public @NonNull final android.widget.TextView summaryY;
/**
 * Typed as FrameLayout. The element with ID toolbar must really be a FrameLayout, since bind casts
 * it to that type.
 */
public @NonNull final android.widget.FrameLayout toolbar;
public @NonNull final android.widget.TextView tvSummaryConnectedTime;
public @NonNull final android.widget.TextView tvSummaryRegionsName;
public @NonNull final android.widget.TextView tvSummaryTotalDownload;
public @NonNull final android.widget.TextView tvSummaryTotalUpload;
public @NonNull final android.widget.LinearLayout uploadSpeedView;

/**
 * Private; only bind calls it, with arguments in the same order as the fields. Any reordering here
 * has to be matched in the call at the end of bind, or views of equal type would land in the wrong
 * fields without any error.
 */
private
ActivitySummaryConnectedBinding(  final @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                  final @NonNull androidx.appcompat.widget.AppCompatImageView backButton,
                                  final @NonNull android.widget.ImageView imgConnectRegionFlag,
                                  final @NonNull android.widget.ImageView imgHomeTimeGuide,
                                  final @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutConnectInfo,
                                  final @NonNull com.ixretec.turbo.vpn.vip.widget.VpnTimeAdContainerView summaryAddTimeViewContainer,
                                  final @NonNull android.view.View summaryX,
                                  final @NonNull android.widget.TextView summaryY,
                                  final @NonNull android.widget.FrameLayout toolbar,
                                  final @NonNull android.widget.TextView tvSummaryConnectedTime,
                                  final @NonNull android.widget.TextView tvSummaryRegionsName,
                                  final @NonNull android.widget.TextView tvSummaryTotalDownload,
                                  final @NonNull android.widget.TextView tvSummaryTotalUpload,
                                  final @NonNull android.widget.LinearLayout uploadSpeedView)
  {
    this.rootView=rootView;
    this.backButton=backButton;
    this.imgConnectRegionFlag=imgConnectRegionFlag;
    this.imgHomeTimeGuide=imgHomeTimeGuide;
    this.layoutConnectInfo=layoutConnectInfo;
    this.summaryAddTimeViewContainer=summaryAddTimeViewContainer;
    this.summaryX=summaryX;
    this.summaryY=summaryY;
    this.toolbar=toolbar;
    this.tvSummaryConnectedTime=tvSummaryConnectedTime;
    this.tvSummaryRegionsName=tvSummaryRegionsName;
    this.tvSummaryTotalDownload=tvSummaryTotalDownload;
    this.tvSummaryTotalUpload=tvSummaryTotalUpload;
    this.uploadSpeedView=uploadSpeedView;
  }

/**
 * Convenience overload for a detached root with no parent layout params, suited to an activity
 * that calls setContentView(binding.getRoot()).
 */
public static @NonNull ActivitySummaryConnectedBinding inflate(  final @NonNull LayoutInflater layoutInflater)
  {
return inflate(  layoutInflater,  null,  false);
  }

public static @NonNull
ActivitySummaryConnectedBinding inflate(  final @NonNull LayoutInflater layoutInflater,
                                          final @Nullable ViewGroup viewGroup,
                                          final boolean attachToParent)
  {
  // Inflates with attachToRoot false so that view is the layout's own root. With true,
  // LayoutInflater would return viewGroup, and the ConstraintLayout cast in bind would hit the
  // parent instead. A non-null viewGroup still supplies the root's layout params.
  final @NonNull View view=layoutInflater.inflate(  R.layout.activity_summary_connected,viewGroup,false);
  // Adds the view only on request. attachToParent true needs a non-null viewGroup, or addView
  // throws a NullPointerException.
  if(attachToParent)
    viewGroup.addView(view);
  return bind(view);
  }

/**
 * Looks up every required child view; a missing one fails with its resource name.
 */
public static @NonNull
ActivitySummaryConnectedBinding bind(final @NonNull View view)
  {
  // Each block scopes its own id so that the same name can be reused. The error message rebuilds
  // the resource name from that id, giving the package:id/back_button form from getResourceName.
  final androidx.appcompat.widget.AppCompatImageView backButton;
    {
final int id=R.id.back_button;
// findChildViewById walks the children of view and their subtrees, so an ID set on the root itself
// is never matched here. A wrong widget type fails this cast with a ClassCastException before the
// null check runs.
backButton=(androidx.appcompat.widget.AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(backButton==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView imgConnectRegionFlag;
    {
final int id=R.id.img_connect_region_flag;
imgConnectRegionFlag=(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(imgConnectRegionFlag==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView imgHomeTimeGuide;
    {
final int id=R.id.img_home_time_guide;
imgHomeTimeGuide=(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(imgHomeTimeGuide==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final androidx.constraintlayout.widget.ConstraintLayout layoutConnectInfo;
    {
final int id=R.id.layout_connect_info;
layoutConnectInfo=(androidx.constraintlayout.widget.ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(layoutConnectInfo==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final com.ixretec.turbo.vpn.vip.widget.VpnTimeAdContainerView summaryAddTimeViewContainer;
    {
final int id=R.id.summary_add_time_view_container;
summaryAddTimeViewContainer=(com.ixretec.turbo.vpn.vip.widget.VpnTimeAdContainerView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(summaryAddTimeViewContainer==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  // Lookups stop at the first miss. If a layout lacked both summary_x and toolbar, only summary_x
  // would be reported, and the six lookups before it would already have succeeded.
  final android.view.View summaryX;
    {
final int id=R.id.summary_x;
  // No cast, since the field is a plain View; only a missing ID can fail this lookup.
  summaryX=androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(summaryX==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView summaryY;
    {
final int id=R.id.summary_y;
summaryY=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(summaryY==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.FrameLayout toolbar;
    {
final int id=R.id.toolbar;
toolbar=(android.widget.FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(toolbar==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvSummaryConnectedTime;
    {
final int id=R.id.tv_summary_connected_time;
tvSummaryConnectedTime=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvSummaryConnectedTime==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvSummaryRegionsName;
    {
final int id=R.id.tv_summary_regions_name;
tvSummaryRegionsName=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvSummaryRegionsName==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvSummaryTotalDownload;
    {
final int id=R.id.tv_summary_total_download;
tvSummaryTotalDownload=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvSummaryTotalDownload==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView tvSummaryTotalUpload;
    {
final int id=R.id.tv_summary_total_upload;
tvSummaryTotalUpload=(android.widget.TextView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(tvSummaryTotalUpload==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.LinearLayout uploadSpeedView;
    {
final int id=R.id.upload_speed_view;
uploadSpeedView=(android.widget.LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(uploadSpeedView==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
// The root cast needs the layout's top element to be a ConstraintLayout. Otherwise it throws a
// ClassCastException after all thirteen child lookups have passed.
return new ActivitySummaryConnectedBinding( (androidx.constraintlayout.widget.ConstraintLayout)view
        ,backButton,
        imgConnectRegionFlag,
        imgHomeTimeGuide,layoutConnectInfo,
        summaryAddTimeViewContainer,summaryX,
        summaryY,
        toolbar,tvSummaryConnectedTime,
        tvSummaryRegionsName,
        tvSummaryTotalDownload,tvSummaryTotalUpload,uploadSpeedView);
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
