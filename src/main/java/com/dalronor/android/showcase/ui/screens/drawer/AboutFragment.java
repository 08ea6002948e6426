/*
 * Shows the About screen: app name, version line, logo, a linkified footer, four buttons, and a
 * grey debug text visible only in developer mode. onCreate injects the preferences helper, and
 * onCreateView inflates and binds the layout and wires the listeners. onResume then fills the
 * debug text, and onDestroyView releases the bindings. Seven taps on the version line flip the
 * stored developer mode and the boot object's logging. Three buttons open links through openURL,
 * and the fourth starts a chooser for a feedback email whose body ends with the static footer.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.tracking.interfaces.Tracking;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.android.showcase.utils.ViewHelper;

import javax.inject.Inject;

public class AboutFragment extends Fragment implements View.OnClickListener {


    @BindView(R.id.about_appVersion)
    protected TextView versionTextView;
    @BindView(R.id.about_footer)
    protected TextView footerTextView;
    @BindView(R.id.about_logo)
    protected ImageView logoImageView;
    @BindView(R.id.about_appName)
    protected TextView appNameTextView;
    @BindView(R.id.about_emptyTextView)
    protected TextView emptyTextView;

    private Unbinder butterknifeUnbinder;

    /**
     * Shared by every instance and read by each button handler when it logs, so assign it before
     * taps to receive those events.
     */
    public static Tracking tracking = Tracking.NONE;

    /**
     * Text appended to the body of the feedback email; it is static, so setFooter affects every
     * instance.
     */
    private static String footer = "";

    @Inject
    SharedPreferencesHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads helper.
        ShowcaseApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read once per created view; the tap listener below compares against this snapshot, not
        // the live preference.
        final boolean developerModeCurrentlyEnabled = helper.isDeveloperModeEnabled();
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        butterknifeUnbinder = ButterKnife.bind(this, rootView);

        String appNameTextAddition = "";
        emptyTextView.setTextColor(Color.GRAY);
        // Visibility is set once from the snapshot, so a toggle shows up only the next time the
        // view is created.
        emptyTextView.setVisibility(developerModeCurrentlyEnabled ? View.VISIBLE : View.GONE);

        footerTextView.setText(Html.fromHtml(getString(R.string.about_footer)));
        Linkify.addLinks(footerTextView, Linkify.ALL);


        versionTextView.setText(getString(R.string.about_copyright, "2.3.5-RAILS", 1317));
        logoImageView.setImageResource(R.drawable.ic_launcher);

        if (!"release".equalsIgnoreCase("release")) {
            appNameTextAddition = " (release)";
        }
        appNameTextView.setText(getText(R.string.app_name) + appNameTextAddition);

        // Tapping the version seven times toggles developer mode.
        versionTextView.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ShowToast")
            final Toast becomeADeveloper = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
            // Starts at seven and drops before each toast, so taps show 6 down to 0 and the
            // seventh tap toggles. Later taps go below zero and never toggle again for this view.
            int count = 7;

            @Override
            public void onClick(View v) {
                count--;

                String text;
                if (developerModeCurrentlyEnabled) {
                    text = getString(R.string.about_unbecome_a_developer, count);
                } else {
                    text = getString(R.string.about_become_a_developer, count);
                }
                becomeADeveloper.setText(text);
                becomeADeveloper.show();
                if (count == 0) {
                    // Hides the countdown toast before the result toast appears.
                    becomeADeveloper.cancel();
                    // Stores the opposite of the snapshot taken when the view was created.
                    helper.setDeveloperModeEnabled(!developerModeCurrentlyEnabled);
                    Toast.makeText(getActivity(),
                            !developerModeCurrentlyEnabled ? R.string.about_you_are_now_a_developer : R.string.about_you_are_no_more_a_developer,
                            Toast.LENGTH_LONG).show();
                    // Logging follows the value just stored, read back from the helper.
                    ShowcaseApplication.getInstance().boot.setLogging(helper.isDeveloperModeEnabled());
                }
            }
        });

        int[] buttons = {
                R.id.about_androidSdkButton,
                R.id.about_iosSdkButton,
                R.id.about_supportButton,
                R.id.about_contactButton
        };

        for (int buttonId : buttons) {
            // Each id must exist in fragment_about as a Button, or this lookup or the next call
            // throws.
            Button button = rootView.findViewById(buttonId);
            button.setOnClickListener(this);
        }

        // The result of wrapInScrollView, not rootView itself, is returned as the fragment's view.
        return ViewHelper.wrapInScrollView(rootView, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder apiDebugInformation = new StringBuilder();
        apiDebugInformation.append("\nResolver:").append("https://portal.resolver.example/");

        // This text goes into emptyTextView, which onCreateView shows only when developer mode was
        // enabled.
        emptyTextView.setText(apiDebugInformation.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields so they do not outlive the destroyed view.
        butterknifeUnbinder.unbind();
    }

    public static void setFooter(String text) {
        AboutFragment.footer = text;
    }

    void androidSdkButtonTapped() {
        tracking.logEvent("Opening 'Dalronor Android SDK' view.");
        openURL(getString(R.string.android_sdk_link));
    }

    void iosSdkButtonTapped() {
        tracking.logEvent("Opening 'Dalronor SDK' view.");
        openURL(getString(R.string.ios_sdk_link));
    }

    void supportButtonTapped() {
        tracking.logEvent("Opening 'Support' view.");
        openURL(getString(R.string.support_link));
    }

    void contactButtonTapped() {
        tracking.logEvent("Opening 'Send feedback' view.");
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_email)});
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_subject));
        // The blank lines leave room for the user's message above the footer.
        i.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n" + footer);
        try {
            // A chooser lets the user pick the mail app; when no activity can take the intent, a
            // short toast is shown instead.
            startActivity(Intent.createChooser(i, getString(R.string.support_sendmail_title)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), getString(R.string.support_noclient_message), Toast.LENGTH_SHORT).show();
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------------
    // Open URL
    //------------------------------------------------------------------------------------------------------------------------------------

    private void openURL(String s) {
        // Opens the address in whichever app handles ACTION_VIEW for it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(s));
        getActivity().startActivity(i);
    }

    //------------------------------------------------------------------------------------------------------------------------------------
    // Button handling
    //------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view do nothing.
        if (v.getId() == R.id.about_supportButton) {
            this.supportButtonTapped();
        } else if (v.getId() == R.id.about_androidSdkButton) {
            this.androidSdkButtonTapped();
        } else if (v.getId() == R.id.about_iosSdkButton) {
            this.iosSdkButtonTapped();
        } else if (v.getId() == R.id.about_contactButton) {
            this.contactButtonTapped();
        }
    }

}
