/*
 * Resolves data-binding layouts both ways: getLayoutId turns a root view's tag into a layout id,
 * and getDataBinder turns a layout id and its inflated root into the binding object that wraps it.
 * When an already inflated view is bound, the data binding runtime reads its tag, asks
 * getLayoutId, then passes that id to getDataBinder. Inflating through DataBindingUtil goes
 * straight to getDataBinder with the id. The two switches must therefore list the same layouts: a
 * layout present in only one of them is either found but not bound, or never found. Nothing is
 * cached or shared, so each call depends only on its arguments.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ActivityDashboardBindingImpl;
import app.databinding.ActivityFetchDataBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityMovieSeriesInfoBindingImpl;
import app.databinding.ActivityOnBoardingBindingImpl;
import app.databinding.ActivityPlayerBindingImpl;
import app.databinding.CatchUpDialogBindingImpl;
import app.databinding.ChannelCatchupBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DialogCommonBindingImpl;
import app.databinding.DialogParentalControlPasswordBindingImpl;
import app.databinding.DialogPlanDetailsBindingImpl;
import app.databinding.DnsCodeFragmentBindingImpl;
import app.databinding.DnsCodeLoginBinding;
import app.databinding.FragmentActiveCodeBindingImpl;
import app.databinding.FragmentLoginBindingImpl;
import app.databinding.FragmentQrCodeLoginBindingImpl;
import app.databinding.GeneralSettingBinding;
import app.databinding.ItemPopupRowBindingImpl;
import app.databinding.LiveTvBinding;
import app.databinding.LoginIdPinBindingImpl;
import app.databinding.M3uPlaylistLoginBindingImpl;
import app.databinding.MacKeyLoginTvBinding;
import app.databinding.MobileSettingItemBinding;
import app.databinding.MovieSeriesCategoryBindingImpl;
import app.databinding.ParentalControlCategoryRowBindingImpl;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlaylistActivityBindingImpl;
import app.databinding.PricingPlansBinding;
import app.databinding.RowPlaylistBindingImpl;
import app.databinding.ShowDetailsBinding;
import app.databinding.SplashBinding;
import app.databinding.XstreamPlaylistLoginBindingImpl;

import com.cylalix.stream.R;
import com.jaldevan.android.vlcplayer.databinding.VlcDialogTrackSelectionBindingImpl;
import com.jaldevan.android.vlcplayer.databinding.VlcTrackSelectionFragmentBindingImpl;

/**
 * Hands the data binding runtime the binding class of each data-binding layout. DataBindingUtil
 * instantiates this class by its name; a layout it does not know gets no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds a new binding on every call by passing the component and the root view to the class
     * chosen for layoutId. That class reads the views of that one layout, so each id must be
     * paired with the binding made for it and no other.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Class names do not follow layout names, so match by id: activity_channels_details yields
        // LiveTvBinding, activity_purchase yields PricingPlansBinding and dialog_update_option
        // yields CatchUpDialogBindingImpl.
        switch (layoutId) {
            case R.layout.activity_channels_details:
                return new LiveTvBinding(component, view);
            case R.layout.activity_dashboard:
                return new ActivityDashboardBindingImpl(component, view);
            case R.layout.activity_fetch_data:
                return new ActivityFetchDataBindingImpl(component, view);
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(component, view);
            case R.layout.activity_movie_series_category:
                return new MovieSeriesCategoryBindingImpl(component, view);
            case R.layout.activity_movie_series_info:
                return new ActivityMovieSeriesInfoBindingImpl(component, view);
            case R.layout.activity_on_boarding:
                return new ActivityOnBoardingBindingImpl(component, view);
            case R.layout.activity_player:
                return new ActivityPlayerBindingImpl(component, view);
            case R.layout.activity_playlist:
                return new PlaylistActivityBindingImpl(component, view);
            case R.layout.activity_purchase:
                return new PricingPlansBinding(component, view);
            case R.layout.activity_series_details:
                return new ShowDetailsBinding(component, view);
            case R.layout.activity_setting:
                return new GeneralSettingBinding(component, view);
            case R.layout.activity_showdetails_catchup:
                return new ChannelCatchupBinding(component, view);
            case R.layout.activity_splash:
                return new SplashBinding(component, view);
            case R.layout.dialog_common:
                return new DialogCommonBindingImpl(component, view);
            case R.layout.dialog_parental_control_password:
                return new DialogParentalControlPasswordBindingImpl(component, view);
            case R.layout.dialog_reminder:
                return new DialogPlanDetailsBindingImpl(component, view);
            case R.layout.dialog_skip:
                return new ConfirmDialogBindingImpl(component, view);
            case R.layout.dialog_update_option:
                return new CatchUpDialogBindingImpl(component, view);
            case R.layout.fragment_active_code:
                return new FragmentActiveCodeBindingImpl(component, view);
            case R.layout.fragment_dns_code:
                return new DnsCodeFragmentBindingImpl(component, view);
            case R.layout.fragment_dns_code_login:
                return new DnsCodeLoginBinding(component, view);
            case R.layout.fragment_m3u_playlist_login:
                return new M3uPlaylistLoginBindingImpl(component, view);
            case R.layout.fragment_mac_key_login:
                return new MacKeyLoginTvBinding(component, view);
            case R.layout.fragment_qr_code_login:
                return new FragmentQrCodeLoginBindingImpl(component, view);
            case R.layout.fragment_user_id_pin_login:
                return new LoginIdPinBindingImpl(component, view);
            case R.layout.fragment_user_id_pin_register:
                return new FragmentLoginBindingImpl(component, view);
            case R.layout.fragment_xstream_playlist_login:
                return new XstreamPlaylistLoginBindingImpl(component, view);
            // The include_controller_player_button_exo layout has a case of its own, so a view
            // inflated from that layout alone still gets a PlayerControlsBinding.
            case R.layout.include_controller_player_button_exo:
                return new PlayerControlsBinding(component, view);
            case R.layout.row_parental_control_category:
                return new ParentalControlCategoryRowBindingImpl(component, view);
            case R.layout.row_playlist:
                return new RowPlaylistBindingImpl(component, view);
            case R.layout.row_popup:
                return new ItemPopupRowBindingImpl(component, view);
            case R.layout.row_setting:
                return new MobileSettingItemBinding(component, view);
            // The two VLC track-selection layouts use binding classes from the vlcplayer package.
            // They are listed in this one mapper, so views of those layouts bind through it as
            // well.
            case R.layout.vlc_dialog_track_selection:
                return new VlcDialogTrackSelectionBindingImpl(component, view);
            case R.layout.vlc_track_selection_fragment:
                return new VlcTrackSelectionFragmentBindingImpl(component, view);
            // A layout listed in getLayoutId but missing here would land in this branch. Adding a
            // layout therefore means adding it to both switches.
            default:
                return null;
        }
    }

    /** No data-binding layout has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Several roots reach this form only for a layout whose root is a merge tag. Since it
        // returns null for every id, a merge-rooted data-binding layout would get no binding until
        // it has a case here.
        return null;
    }

    /** The layout of a root tag "layout/NAME_0", or 0. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag becomes the empty string before the switch, because switching on a null
        // String throws NullPointerException; the empty string matches no case and ends at 0.
        switch (tag == null ? "" : tag) {
            // Example: a root tagged "layout/row_popup_0" gives R.layout.row_popup, which
            // getDataBinder then turns into an ItemPopupRowBindingImpl. Any tag not spelled
            // exactly as one of these cases gives 0.
            case "layout/activity_channels_details_0":
                return R.layout.activity_channels_details;
            case "layout/activity_dashboard_0":
                return R.layout.activity_dashboard;
            case "layout/activity_fetch_data_0":
                return R.layout.activity_fetch_data;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_movie_series_category_0":
                return R.layout.activity_movie_series_category;
            case "layout/activity_movie_series_info_0":
                return R.layout.activity_movie_series_info;
            case "layout/activity_on_boarding_0":
                return R.layout.activity_on_boarding;
            case "layout/activity_player_0":
                return R.layout.activity_player;
            case "layout/activity_playlist_0":
                return R.layout.activity_playlist;
            case "layout/activity_purchase_0":
                return R.layout.activity_purchase;
            case "layout/activity_series_details_0":
                return R.layout.activity_series_details;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_showdetails_catchup_0":
                return R.layout.activity_showdetails_catchup;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/dialog_common_0":
                return R.layout.dialog_common;
            case "layout/dialog_parental_control_password_0":
                return R.layout.dialog_parental_control_password;
            // The tag carries the layout's own file name, so dialog_reminder's tag maps to
            // dialog_reminder even though its binding class is DialogPlanDetailsBindingImpl.
            case "layout/dialog_reminder_0":
                return R.layout.dialog_reminder;
            case "layout/dialog_skip_0":
                return R.layout.dialog_skip;
            case "layout/dialog_update_option_0":
                return R.layout.dialog_update_option;
            case "layout/fragment_active_code_0":
                return R.layout.fragment_active_code;
            case "layout/fragment_dns_code_0":
                return R.layout.fragment_dns_code;
            case "layout/fragment_dns_code_login_0":
                return R.layout.fragment_dns_code_login;
            case "layout/fragment_m3u_playlist_login_0":
                return R.layout.fragment_m3u_playlist_login;
            case "layout/fragment_mac_key_login_0":
                return R.layout.fragment_mac_key_login;
            case "layout/fragment_qr_code_login_0":
                return R.layout.fragment_qr_code_login;
            case "layout/fragment_user_id_pin_login_0":
                return R.layout.fragment_user_id_pin_login;
            case "layout/fragment_user_id_pin_register_0":
                return R.layout.fragment_user_id_pin_register;
            case "layout/fragment_xstream_playlist_login_0":
                return R.layout.fragment_xstream_playlist_login;
            case "layout/include_controller_player_button_exo_0":
                return R.layout.include_controller_player_button_exo;
            case "layout/row_parental_control_category_0":
                return R.layout.row_parental_control_category;
            case "layout/row_playlist_0":
                return R.layout.row_playlist;
            case "layout/row_popup_0":
                return R.layout.row_popup;
            case "layout/row_setting_0":
                return R.layout.row_setting;
            case "layout/vlc_dialog_track_selection_0":
                return R.layout.vlc_dialog_track_selection;
            case "layout/vlc_track_selection_fragment_0":
                return R.layout.vlc_track_selection_fragment;
            // 0 is never a valid resource id, so it tells the caller that the tag names no layout
            // this mapper knows.
            default:
                return 0;
        }
    }

    /** The layouts bind no variables, so there are no BR ids to name. */
    @Override
    public String convertBrIdToString(int id) {
        // The answer is null whatever id is passed, so nothing here depends on the BR ids.
        return null;
    }
}
