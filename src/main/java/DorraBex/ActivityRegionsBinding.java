/*
 * Wraps the activity_regions layout so callers reach its toolbar, back and action icons, refresh
 * container and server list through typed final fields instead of repeated view lookups. Both
 * inflate overloads end in bind. bind resolves all seven child views by ID below the root and
 * builds the instance only after every lookup succeeds, so a returned binding never holds a
 * missing view. The layout's top element must be a LinearLayout because bind casts it, and getRoot
 * hands that same root back to the caller. Every field is final, so a binding never changes after
 * construction.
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
class ActivityRegionsBinding implements androidx.viewbinding.ViewBinding
  {
/**
 * Kept private; getRoot is the only way out and returns it with the narrower LinearLayout type.
 */
private @NonNull final android.widget.LinearLayout rootView;
public @NonNull final android.widget.ImageView ivToolbarBack;
public @NonNull final androidx.recyclerview.widget.RecyclerView regionServerList;
public @NonNull final androidx.swiperefreshlayout.widget.SwipeRefreshLayout regionsRefresh;
public @NonNull final android.widget.ImageView regionsRepairBtn;
public @NonNull final android.widget.ImageView regionsRequestNewLocationBtn;
public @NonNull final androidx.appcompat.widget.Toolbar regionsToolbarView;
public @NonNull final com.google.android.material.appbar.AppBarLayout toolbarContainer;

/**
 * Private so that every instance comes from bind, which has already rejected each null child
 * before calling this.
 */
private
ActivityRegionsBinding(  final @NonNull android.widget.LinearLayout rootView,
                         final @NonNull android.widget.ImageView ivToolbarBack,
                         final @NonNull androidx.recyclerview.widget.RecyclerView regionServerList,
                         final @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout regionsRefresh,
                         final @NonNull android.widget.ImageView regionsRepairBtn,
                         final @NonNull android.widget.ImageView regionsRequestNewLocationBtn,
                         final @NonNull androidx.appcompat.widget.Toolbar regionsToolbarView,
                         final @NonNull com.google.android.material.appbar.AppBarLayout toolbarContainer)
  {
    this.rootView=rootView;
    this.ivToolbarBack=ivToolbarBack;
    this.regionServerList=regionServerList;
    this.regionsRefresh=regionsRefresh;
    this.regionsRepairBtn=regionsRepairBtn;
    this.regionsRequestNewLocationBtn=regionsRequestNewLocationBtn;
    this.regionsToolbarView=regionsToolbarView;
    this.toolbarContainer=toolbarContainer;
  }

/**
 * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
 * the caller places it, for example with setContentView(binding.getRoot()).
 */
public static @NonNull ActivityRegionsBinding inflate(  final @NonNull LayoutInflater layoutInflater)
  {
return inflate(  layoutInflater,  null,  false);
  }

public static @NonNull
ActivityRegionsBinding inflate(  final @NonNull LayoutInflater layoutInflater,
                                 final @Nullable ViewGroup viewGroup,
                                 final boolean attachToParent)
  {
  // attachToRoot is always false here, even when attachToParent is true. With true, LayoutInflater
  // would return the parent instead of the layout's own root, and bind would then search and cast
  // the wrong view. Passing viewGroup still lets the inflater build the root's layout params from
  // that parent.
  final @NonNull View view=layoutInflater.inflate(  R.layout.activity_regions,viewGroup,false);
  // Attaching by hand keeps the variable above pointing at the layout root. attachToParent true
  // with a null viewGroup fails here with a NullPointerException.
  if(attachToParent)
    viewGroup.addView(view);
  return bind(view);
  }

/**
 * Looks up every required child view; a missing one fails with its resource name.
 */
public static @NonNull
ActivityRegionsBinding bind(final @NonNull View view)
  {
  // Lookups run in field order and stop at the first missing ID. For a layout lacking both
  // regions_refresh and regions_repair_btn, the message names only regions_refresh, as the
  // package:id/regions_refresh form that getResourceName returns.
  final android.widget.ImageView ivToolbarBack;
    {
    final int id=R.id.iv_toolbar_back;
// findChildViewById searches the children of view and their descendants, not view itself, so each
// ID must sit below the root. A view of another type under this ID fails the cast with a
// ClassCastException rather than the null check.
ivToolbarBack=(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(ivToolbarBack==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final androidx.recyclerview.widget.RecyclerView regionServerList;
    {
    final int id=R.id.region_server_list;
  regionServerList=(androidx.recyclerview.widget.RecyclerView)androidx.viewbinding.ViewBindings
            .findChildViewById(view,id);
if(regionServerList==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final androidx.swiperefreshlayout.widget.SwipeRefreshLayout regionsRefresh;
    {
    final int id=R.id.regions_refresh;
    regionsRefresh
                =(androidx.swiperefreshlayout.widget.SwipeRefreshLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(regionsRefresh==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView regionsRepairBtn;
    {
    final int id=R.id.regions_repair_btn;
      regionsRepairBtn
                =(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(regionsRepairBtn==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView regionsRequestNewLocationBtn;
    {
    final int id=R.id.regions_request_new_location_btn;
      regionsRequestNewLocationBtn
                =(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(regionsRequestNewLocationBtn==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final androidx.appcompat.widget.Toolbar regionsToolbarView;
    {
    final int id=R.id.regions_toolbar_view;
      regionsToolbarView=(androidx.appcompat.widget.Toolbar)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(regionsToolbarView==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final com.google.android.material.appbar.AppBarLayout toolbarContainer;
    {
    final int id=R.id.toolbar_container;
      toolbarContainer
                =(com.google.android.material.appbar.AppBarLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(toolbarContainer==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
// The root cast needs the layout's top element to be a LinearLayout. Any other type throws a
// ClassCastException, but only after all seven child lookups have passed.
return new ActivityRegionsBinding( (android.widget.LinearLayout)view
        ,ivToolbarBack,regionServerList,regionsRefresh,regionsRepairBtn,regionsRequestNewLocationBtn,regionsToolbarView,toolbarContainer);
 }

  /**
   * Returns the same root instance on every call; the ViewBinding interface declares View,
   * narrowed here to LinearLayout.
   */
  @Override
  public @NonNull android.widget.LinearLayout getRoot()
    {
return rootView;
   }

 }
