/*
 * Wraps the layout_server_list_header layout, exposing its container, country name, divider,
 * expand button, flag and status image as typed final fields under a LinearLayout root. Both
 * inflate overloads produce a detached root, optionally add it to a parent, and pass it to bind.
 * bind looks up all six children by ID and refuses to build the binding if any is missing. A
 * caller such as a RecyclerView adapter, which must not attach the item view itself, would pass
 * the parent with attachToParent false.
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
class LayoutServerListHeaderBinding implements androidx.viewbinding.ViewBinding
  {
/**
 * Private root; getRoot returns it as a LinearLayout, the type bind casts the inflated view to.
 */
private @NonNull final android.widget.LinearLayout rootView;
/**
 * Also a LinearLayout but distinct from the root. The lookup in bind never matches the view it
 * starts from, so server_header_container must sit on a descendant.
 */
public @NonNull final android.widget.LinearLayout serverHeaderContainer;
public @NonNull final android.widget.TextView serverHeaderCountryName;
/**
 * Held as a plain View, so its lookup has no cast and accepts any widget type under
 * server_header_divider.
 */
public @NonNull final android.view.View serverHeaderDivider;
public @NonNull final android.widget.ImageView serverHeaderExpandBtn;
public @NonNull final android.widget.ImageView serverHeaderFlag;
public @NonNull final android.widget.ImageView serverItemStatusView;

/**
 * Private; only bind constructs instances. The argument order must match both the field order and
 * the call in bind, since four arguments of the same type could be swapped without a compile
 * error.
 */
private
LayoutServerListHeaderBinding(  final @NonNull android.widget.LinearLayout rootView,
                                final @NonNull android.widget.LinearLayout serverHeaderContainer,
                                final @NonNull android.widget.TextView serverHeaderCountryName,
                                final @NonNull android.view.View serverHeaderDivider,
                                final @NonNull android.widget.ImageView serverHeaderExpandBtn,
                                final @NonNull android.widget.ImageView serverHeaderFlag,
                                final @NonNull android.widget.ImageView serverItemStatusView)
  {
    this.rootView=rootView;
    this.serverHeaderContainer=serverHeaderContainer;
    this.serverHeaderCountryName=serverHeaderCountryName;
    this.serverHeaderDivider=serverHeaderDivider;
    this.serverHeaderExpandBtn=serverHeaderExpandBtn;
    this.serverHeaderFlag=serverHeaderFlag;
    this.serverItemStatusView=serverItemStatusView;
  }

public static @NonNull LayoutServerListHeaderBinding inflate(  final @NonNull LayoutInflater layoutInflater)
  {
return inflate(  layoutInflater,  null,  false);
  }

public static @NonNull
LayoutServerListHeaderBinding inflate(  final @NonNull LayoutInflater layoutInflater,
                                        final @Nullable ViewGroup viewGroup,
                                        final boolean attachToParent)
  {
  // Inflates with attachToRoot false so that view is the header's own root rather than viewGroup.
  // A non-null viewGroup still lets the inflater derive the root's layout params from it.
  final @NonNull View view=layoutInflater.inflate(  R.layout.layout_server_list_header,viewGroup,false);
  // attachToParent true requires a non-null viewGroup; otherwise addView throws a
  // NullPointerException.
  if(attachToParent)
    viewGroup.addView(view);
  return bind(view);
  }

/**
 * Looks up every required child view; a missing one fails with its resource name.
 */
public static @NonNull
LayoutServerListHeaderBinding bind(final @NonNull View view)
  {
  // Lookups run in field order and stop at the first miss. A layout without server_header_flag
  // fails after the first four are found, with a message naming id/server_header_flag in the form
  // getResourceName returns.
  final android.widget.LinearLayout serverHeaderContainer;
    {
    final int id=R.id.server_header_container;
// findChildViewById searches the children of view and their subtrees. A view of another type under
// this ID fails this cast with a ClassCastException rather than the null check.
serverHeaderContainer=(android.widget.LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(serverHeaderContainer==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.TextView serverHeaderCountryName;
    {
    final int id=R.id.server_header_country_name;
  serverHeaderCountryName=(android.widget.TextView)androidx.viewbinding.ViewBindings
            .findChildViewById(view,id);
if(serverHeaderCountryName==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.view.View serverHeaderDivider;
    {
    final int id=R.id.server_header_divider;
    serverHeaderDivider
                =androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(serverHeaderDivider==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView serverHeaderExpandBtn;
    {
    final int id=R.id.server_header_expand_btn;
      serverHeaderExpandBtn
                =(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(serverHeaderExpandBtn==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView serverHeaderFlag;
    {
    final int id=R.id.server_header_flag;
      serverHeaderFlag=(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(serverHeaderFlag==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
  final android.widget.ImageView serverItemStatusView;
    {
    final int id=R.id.server_item_status_view;
      serverItemStatusView
                =(android.widget.ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view,id);
if(serverItemStatusView==null)
  throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }
// The root cast needs the layout's top element to be a LinearLayout, and fails with a
// ClassCastException only after all six children were found.
return new LayoutServerListHeaderBinding( (android.widget.LinearLayout)view
        ,serverHeaderContainer,serverHeaderCountryName,serverHeaderDivider,serverHeaderExpandBtn,serverHeaderFlag,serverItemStatusView);
 }

  /**
   * Returns the same root on every call; the interface declares View, narrowed here to
   * LinearLayout.
   */
  @Override
  public @NonNull android.widget.LinearLayout getRoot()
    {
return rootView;
   }

 }
