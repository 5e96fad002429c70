/*
 * Holds typed references to the views of the layout_home_content layout, whose root is a
 * DrawerLayout. inflate builds the tree from that layout and passes its root to bind, which looks
 * up each child by id in a fixed order, stops at the first one missing, and otherwise hands all of
 * them to the private constructor. The constructor stores them in public final fields, so one
 * instance reflects exactly one inflated tree and never changes. The drawerLayout field is not
 * looked up by id; bind takes it by casting the root, so it and getRoot return the same object.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.ReviewView;
import com.ixretec.turbo.vpn.home.widget.HomeConnectButton;
import com.ixretec.turbo.vpn.vip.widget.VpnVideoAdRewardHomeView;

public final class HomeContentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * First lookup in bind, so its absence is reported before any other missing view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Custom view class: bind assigns the lookup result to this type, so a view of another class
   * under connect_button fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HomeConnectButton connectButton;

  /**
   * Declared as plain View, so any view class under connect_container satisfies bind.
   */
  @NonNull
  public final View connectContainer;

  @NonNull
  public final AppCompatImageView connectIcon;

  @NonNull
  public final AppCompatImageView connectedSkyView;

  @NonNull
  public final LottieAnimationView connectingLottie;

  @NonNull
  public final ProgressBar connectingProgress;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView guideContentLayout;

  /**
   * Plain View like connectContainer; only presence is checked.
   */
  @NonNull
  public final View guideViewMainBg;

  @NonNull
  public final AppCompatImageView homeHead;

  @NonNull
  public final ReviewView homeLayoutReview;

  @NonNull
  public final ConstraintLayout homeToolBar;

  @NonNull
  public final ImageView imgHomeCotGuide;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llConnectInfo;

  @NonNull
  public final LinearLayout llConnectSpeedInfo;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LinearLayout llHomeConnectInfoContainer;

  @NonNull
  public final AppCompatImageView menuButton;

  /**
   * Typed FrameLayout; bind only checks that a view of this class exists under menu_fragment.
   */
  @NonNull
  public final FrameLayout menuFragment;

  @NonNull
  public final ImageView regionsCurrentRegionsIcon;

  @NonNull
  public final AppCompatImageView topConnectContainer;

  @NonNull
  public final AppCompatTextView tvConnectedTip;

  @NonNull
  public final AppCompatTextView tvConnectingPercent;

  @NonNull
  public final TextView tvHomeTimeNormalBtn;

  /**
   * Typed as VpnVideoAdRewardHomeView, so the view under tv_home_time_video_btn must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final VpnVideoAdRewardHomeView tvHomeTimeVideoBtn;

  @NonNull
  public final AppCompatTextView tvMainConnectRemainTime;

  @NonNull
  public final TextView tvMainDownload;

  /**
   * Typed as RelativeLayout, so the view under tv_main_select_source must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout tvMainSelectSource;

  @NonNull
  public final TextView tvMainUpload;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * constructor just stores the arguments in the order bind passes them.
   */
  private HomeContentBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull HomeConnectButton connectButton, @NonNull View connectContainer,
      @NonNull AppCompatImageView connectIcon, @NonNull AppCompatImageView connectedSkyView,
      @NonNull LottieAnimationView connectingLottie, @NonNull ProgressBar connectingProgress,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView guideContentLayout,
      @NonNull View guideViewMainBg, @NonNull AppCompatImageView homeHead,
      @NonNull ReviewView homeLayoutReview, @NonNull ConstraintLayout homeToolBar,
      @NonNull ImageView imgHomeCotGuide, @NonNull ImageView ivDownload,
      @NonNull ImageView ivUpload, @NonNull LinearLayout llConnectInfo,
      @NonNull LinearLayout llConnectSpeedInfo, @NonNull LinearLayout llConnecting,
      @NonNull LinearLayout llHomeConnectInfoContainer, @NonNull AppCompatImageView menuButton,
      @NonNull FrameLayout menuFragment, @NonNull ImageView regionsCurrentRegionsIcon,
      @NonNull AppCompatImageView topConnectContainer, @NonNull AppCompatTextView tvConnectedTip,
      @NonNull AppCompatTextView tvConnectingPercent, @NonNull TextView tvHomeTimeNormalBtn,
      @NonNull VpnVideoAdRewardHomeView tvHomeTimeVideoBtn,
      @NonNull AppCompatTextView tvMainConnectRemainTime, @NonNull TextView tvMainDownload,
      @NonNull RelativeLayout tvMainSelectSource, @NonNull TextView tvMainUpload,
      @NonNull TextView tvPrivacy) {
    // Each field is final and assigned once here, so the binding cannot later be pointed at
    // another tree.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.connectButton = connectButton;
    this.connectContainer = connectContainer;
    this.connectIcon = connectIcon;
    this.connectedSkyView = connectedSkyView;
    this.connectingLottie = connectingLottie;
    this.connectingProgress = connectingProgress;
    this.drawerLayout = drawerLayout;
    this.guideContentLayout = guideContentLayout;
    this.guideViewMainBg = guideViewMainBg;
    this.homeHead = homeHead;
    this.homeLayoutReview = homeLayoutReview;
    this.homeToolBar = homeToolBar;
    this.imgHomeCotGuide = imgHomeCotGuide;
    this.ivDownload = ivDownload;
    this.ivUpload = ivUpload;
    this.llConnectInfo = llConnectInfo;
    this.llConnectSpeedInfo = llConnectSpeedInfo;
    this.llConnecting = llConnecting;
    this.llHomeConnectInfoContainer = llHomeConnectInfoContainer;
    this.menuButton = menuButton;
    this.menuFragment = menuFragment;
    this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
    this.topConnectContainer = topConnectContainer;
    this.tvConnectedTip = tvConnectedTip;
    this.tvConnectingPercent = tvConnectingPercent;
    this.tvHomeTimeNormalBtn = tvHomeTimeNormalBtn;
    this.tvHomeTimeVideoBtn = tvHomeTimeVideoBtn;
    this.tvMainConnectRemainTime = tvMainConnectRemainTime;
    this.tvMainDownload = tvMainDownload;
    this.tvMainSelectSource = tvMainSelectSource;
    this.tvMainUpload = tvMainUpload;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers get the drawer root without
   * casting; it is the same object as drawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the returned root is the layout's own
    // DrawerLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout root itself rather than
    // parent; attaching, when asked, is done by hand next.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    if (attachToParent) {
      // parent is used only here, so attachToParent true with a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking; a
    // full success returns from inside, so the throw below is reached only through a break.
    missingId: {
      id = R.id.cl_root;
      // ViewBindings searches among the root's descendants for a view with this id and returns
      // null when none exists.
      ConstraintLayout clRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.connect_button;
      // Lookups run in this fixed order, so when several views are absent the earliest is
      // reported: with both connect_button and tv_privacy missing, the error names connect_button.
      HomeConnectButton connectButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_container;
      // Assigned to plain View, so this check tests presence only.
      View connectContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectContainer == null) {
        break missingId;
      }

      id = R.id.connect_icon;
      AppCompatImageView connectIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectIcon == null) {
        break missingId;
      }

      id = R.id.connected_sky_view;
      AppCompatImageView connectedSkyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectedSkyView == null) {
        break missingId;
      }

      id = R.id.connecting_lottie;
      // LottieAnimationView comes from the Lottie library; as with the custom types, a view of
      // another class here throws ClassCastException at this assignment.
      LottieAnimationView connectingLottie = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectingLottie == null) {
        break missingId;
      }

      id = R.id.connecting_progress;
      ProgressBar connectingProgress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectingProgress == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is cast, so a root that is not a DrawerLayout
      // throws ClassCastException here, after the seven lookups above have passed. Its position
      // matches the constructor's argument order, between connectingProgress and
      // guideContentLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.guide_content_layout;
      ImageView guideContentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideContentLayout == null) {
        break missingId;
      }

      id = R.id.guide_view_main_bg;
      View guideViewMainBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideViewMainBg == null) {
        break missingId;
      }

      id = R.id.home_head;
      AppCompatImageView homeHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeHead == null) {
        break missingId;
      }

      id = R.id.home_layout_review;
      // ReviewView is a custom class from the app package; the view under home_layout_review must
      // be of that class.
      ReviewView homeLayoutReview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutReview == null) {
        break missingId;
      }

      id = R.id.home_tool_bar;
      ConstraintLayout homeToolBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeToolBar == null) {
        break missingId;
      }

      id = R.id.img_home_cot_guide;
      ImageView imgHomeCotGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCotGuide == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_connect_info;
      LinearLayout llConnectInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llConnectInfo == null) {
        break missingId;
      }

      id = R.id.ll_connect_speed_info;
      LinearLayout llConnectSpeedInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llConnectSpeedInfo == null) {
        break missingId;
      }

      id = R.id.ll_connecting;
      LinearLayout llConnecting = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llConnecting == null) {
        break missingId;
      }

      id = R.id.ll_home_connect_info_container;
      LinearLayout llHomeConnectInfoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llHomeConnectInfoContainer == null) {
        break missingId;
      }

      id = R.id.menu_button;
      AppCompatImageView menuButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_fragment;
      FrameLayout menuFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      id = R.id.regions_current_regions_icon;
      ImageView regionsCurrentRegionsIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regionsCurrentRegionsIcon == null) {
        break missingId;
      }

      id = R.id.top_connect_container;
      AppCompatImageView topConnectContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topConnectContainer == null) {
        break missingId;
      }

      id = R.id.tv_connected_tip;
      AppCompatTextView tvConnectedTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTip == null) {
        break missingId;
      }

      id = R.id.tv_connecting_percent;
      AppCompatTextView tvConnectingPercent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingPercent == null) {
        break missingId;
      }

      id = R.id.tv_home_time_normal_btn;
      TextView tvHomeTimeNormalBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTimeNormalBtn == null) {
        break missingId;
      }

      id = R.id.tv_home_time_video_btn;
      // Like connectButton, a view of another class under this id fails with ClassCastException,
      // not with the missing-view message.
      VpnVideoAdRewardHomeView tvHomeTimeVideoBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTimeVideoBtn == null) {
        break missingId;
      }

      id = R.id.tv_main_connect_remain_time;
      AppCompatTextView tvMainConnectRemainTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_main_download;
      TextView tvMainDownload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMainDownload == null) {
        break missingId;
      }

      id = R.id.tv_main_select_source;
      RelativeLayout tvMainSelectSource = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMainSelectSource == null) {
        break missingId;
      }

      id = R.id.tv_main_upload;
      TextView tvMainUpload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMainUpload == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      // tv_privacy is the last lookup, so getting past this check means all thirty-two looked-up
      // children were found.
      TextView tvPrivacy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is cast again here for rootView while drawerLayout holds the earlier cast, so
      // both fields refer to one object.
      return new HomeContentBinding((DrawerLayout) rootView, clRoot, connectButton, connectContainer,
          connectIcon, connectedSkyView, connectingLottie, connectingProgress, drawerLayout,
          guideContentLayout, guideViewMainBg, homeHead, homeLayoutReview, homeToolBar,
          imgHomeCotGuide, ivDownload, ivUpload, llConnectInfo, llConnectSpeedInfo, llConnecting,
          llHomeConnectInfoContainer, menuButton, menuFragment, regionsCurrentRegionsIcon,
          topConnectContainer, tvConnectedTip, tvConnectingPercent, tvHomeTimeNormalBtn,
          tvHomeTimeVideoBtn, tvMainConnectRemainTime, tvMainDownload, tvMainSelectSource,
          tvMainUpload, tvPrivacy);
    }
    // id holds the last id assigned before the break, and getResourceName turns it into the full
    // resource name, so a layout lacking only tv_privacy yields a message ending in id/tv_privacy.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
