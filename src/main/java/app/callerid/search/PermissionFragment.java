/*
 * Shows one of three permission panels, for contacts, recent calls or the dialer, chosen by
 * AppUtils.permissionMode when the view is created. Each panel's button asks the host
 * FirstActivity to request that permission. All three panels start hidden, so at most one is made
 * visible, and a mode other than "contact", "recent" or "dial" leaves the screen without any
 * panel.
 */
package app.callerid.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

public class PermissionFragment extends Fragment {

    public RelativeLayout contactLayout, recentLayout, dialerLayout;
    public Button contactGrantButton, recentGrantButton, dialerGrantButton;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public PermissionFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.landera.true_name.true_theme.R.layout.fragment_permission, container, false);
        contactLayout = rootView.findViewById(com.landera.true_name.true_theme.R.id.rl_contact);
        // Every panel is hidden before the mode is read, so at most one of the checks below shows
        // a panel.
        contactLayout.setVisibility(View.GONE);
        recentLayout = rootView.findViewById(com.landera.true_name.true_theme.R.id.rl_recent);
        recentLayout.setVisibility(View.GONE);
        dialerLayout = rootView.findViewById(com.landera.true_name.true_theme.R.id.rl_dialer);
        dialerLayout.setVisibility(View.GONE);
        // The mode is read only once, when the view is built. A change made later shows only after
        // the view is created again.
        if(AppUtils.permissionMode.equals("contact")){
            recentLayout.setVisibility(View.GONE);
            dialerLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
        }
        if(AppUtils.permissionMode.equals("recent")){
            dialerLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
            recentLayout.setVisibility(View.VISIBLE);
        }
        if(AppUtils.permissionMode.equals("dial")){
            recentLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
            dialerLayout.setVisibility(View.VISIBLE);
        }
        // All three buttons are bound even when their panel is hidden. Each passes its own code to
        // requestPermission: 1 for contact, 2 for recent and 3 for dial.
        contactGrantButton = rootView.findViewById(com.landera.true_name.true_theme.R.id.grantperam);
        // The host activity must be a FirstActivity, since each button casts getActivity() to it
        // before calling requestPermission.
        contactGrantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FirstActivity) getActivity()).requestPermission(getActivity(), 1);
            }
        });
        recentGrantButton = rootView.findViewById(com.landera.true_name.true_theme.R.id.grantperam1);
        recentGrantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FirstActivity) getActivity()).requestPermission(getActivity(), 2);
            }
        });
        dialerGrantButton = rootView.findViewById(com.landera.true_name.true_theme.R.id.grantperam2);
        dialerGrantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FirstActivity) getActivity()).requestPermission(getActivity(), 3);
            }
        });
        // The root view is returned with the visibility already set and the listeners already
        // attached, so it appears in its final state.
        return rootView;
    }
}
