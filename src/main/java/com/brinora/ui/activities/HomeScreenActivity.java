package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.DashListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.view.appinstall.GoogleInstallPopUp;
import com.brinora.view.chat.MvvmRecentChatFragment;
import com.brinora.view.dashboard.DashboardFragmentNew;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * The hub after login: the dashboard (first tab, item id 0) and the recent chats (second tab) above the
 * bottom navigation, the member menu in the left drawer. profileInfo holds the logged-in member's profile
 * for every screen. The dashboard's cards come back here through DashListener; the profile screens that
 * its lists open report to the dashboard (request code 105). A flexible update that the menu started
 * asks, once downloaded, to restart into it (GoogleInstallPopUp).
 */
public class HomeScreenActivity extends AppCompatActivity implements DashListener, com.brinora.view.menu.MenuFragment.MenuFragmentListener {
    public static final int TAB_DASHBOARD = 0;
    public static final int TAB_CHAT = 1;
    /**
     * The menu item only opens the drawer and is never selected, so it has no fragment.
     */
    private static final int ITEM_MENU = 2;

    /**
     * Static: shared by every screen, null until it is set, and lost with the process.
     */
    public static ProfileInfoModel profileInfo;
    public AppUpdateManager appUpdateManager;
    /**
     * Registered only between onResume and onPause, so the install prompt is shown only to a
     * resumed hub.
     */
    private final InstallStateUpdatedListener installListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            new GoogleInstallPopUp(appUpdateManager).show(getSupportFragmentManager(), "install");
        }
    };

    private DrawerLayout drawer;
    private BottomNavigationView navigationTab;
    private Fragment dashboard;
    private Fragment chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        drawer = findViewById(R.id.homeDrawer);
        navigationTab = findViewById(R.id.navigationTab);
        navigationTab.getMenu().add(Menu.NONE, TAB_DASHBOARD, 0, R.string.dashboard);
        navigationTab.getMenu().add(Menu.NONE, TAB_CHAT, 1, R.string.chat);
        navigationTab.getMenu().add(Menu.NONE, ITEM_MENU, 2, R.string.menu);
        CommonUtilities.getInstance().setNavigationTab(navigationTab);
        // After recreation, the fragment manager restores all three fragments, so only their tags
        // are looked up. Adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // the first visit loads the whole dashboard
            Constants.IS_DASH_REFRESH = true;
            dashboard = new DashboardFragmentNew();
            chat = new MvvmRecentChatFragment();
            // Both tabs are added once and switched by show and hide, so each keeps its state.
            // commitNow makes them exist before the listener below can show them.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.homeContainer, dashboard, "dashboard")
                    .add(R.id.homeContainer, chat, "chat")
                    .hide(chat)
                    .add(R.id.leftMenu, new com.brinora.view.menu.MenuFragment(), "menu")
                    .commitNow();
        } else {
            dashboard = getSupportFragmentManager().findFragmentByTag("dashboard");
            chat = getSupportFragmentManager().findFragmentByTag("chat");
        }
        Constants.selectedTabName = getString(R.string.dashboard);
        navigationTab.setOnItemSelectedListener(item -> {
            if (item.getItemId() == ITEM_MENU) {
                drawer.openDrawer(GravityCompat.START);
                // Returning false keeps the current tab highlighted while the drawer opens.
                return false;
            }
            showTab(item.getItemId());
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        appUpdateManager.registerListener(installListener);
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, the mirror of registering after super.onResume.
        appUpdateManager.unregisterListener(installListener);
        super.onPause();
    }

    private void showTab(int tab) {
        // Any id other than TAB_CHAT shows the dashboard.
        Constants.selectedTabName = getString(tab == TAB_CHAT ? R.string.chat : R.string.dashboard);
        getSupportFragmentManager().beginTransaction()
                .show(tab == TAB_CHAT ? chat : dashboard)
                .hide(tab == TAB_CHAT ? dashboard : chat)
                .commit();
    }

    /** A section's list (codes 2 viewed me, 3 just joined, 4 handpicked, 11 premium, 12 shortlisted, 13 compatible, 15 accepted, 19 yet to reply). */
    @Override
    public void cardClicked(int code, String from) {
        // code and from travel to MailBox as the extras "landing" and "from".
        startActivity(new Intent(this, MailBox.class).putExtra("landing", code).putExtra("from", from));
    }

    /** A card's landing: "UPGRADE" opens the plans, a number opens that list. */
    @Override
    public void cardClicked(String landing, String from) {
        if ("UPGRADE".equals(landing)) {
            startActivity(new Intent(this, PaymentOffersActivityNew.class).putExtra("activity", "Dashboard"));
            return;
        }
        try {
            // "12" opens list 12 (shortlisted). A landing that is neither "UPGRADE" nor a number
            // only shows a failure toast.
            cardClicked(Integer.parseInt(landing), from);
        } catch (NumberFormatException e) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.service_fail), this);
        }
    }

    /** The menu's Matches entry: back to the dashboard. */
    public void onMatchesTapped() {
        drawer.closeDrawer(GravityCompat.START);
        // Selecting the item fires the tab listener, which shows the dashboard.
        navigationTab.setSelectedItemId(TAB_DASHBOARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the dashboard's lists open the profile from here; their result belongs to the dashboard
        if (requestCode == 105 && dashboard != null) dashboard.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Only with the drawer closed does it leave the hub.
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }
}
