/*
 * Builds the main menu screen. It inflates the menu layout and binds its seven text views into
 * ActivityMenuBinding by hand, failing with the id of the first missing view. It then shows this
 * app's version name. Each item gets a MenuItemClickListener whose index selects the action:
 * starting the new-project or project-list screens, opening a link, or finishing the activity.
 */
package com.example.esportlogocreator.view.menu;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.ActivityMenuBinding;

public final class MenuActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate only after every required view has been found.
    */
   public ActivityMenuBinding binding;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent; the root becomes the content view once the views are bound.
      View root = this.getLayoutInflater().inflate(R.layout.activity_menu, null, false);
      // Each required child is looked up in turn; the id of the first missing one is reported.
      int missingId = R.id.appCompatTextView;
      AppCompatTextView titleText = root.findViewById(R.id.appCompatTextView);
      if (titleText != null) {
         missingId = R.id.tvAppVersion;
         AppCompatTextView versionText = root.findViewById(R.id.tvAppVersion);
         if (versionText != null) {
            missingId = R.id.tvExit;
            AppCompatTextView exitText = root.findViewById(R.id.tvExit);
            if (exitText != null) {
               missingId = R.id.tvHelp;
               AppCompatTextView helpText = root.findViewById(R.id.tvHelp);
               if (helpText != null) {
                  missingId = R.id.tvNewProject;
                  AppCompatTextView newProjectText = root.findViewById(R.id.tvNewProject);
                  if (newProjectText != null) {
                     missingId = R.id.tvPrivacy;
                     AppCompatTextView privacyText = root.findViewById(R.id.tvPrivacy);
                     if (privacyText != null) {
                        missingId = R.id.tvShowProject;
                        AppCompatTextView showProjectText = root.findViewById(R.id.tvShowProject);
                        if (showProjectText != null) {
                           // The root must be a ConstraintLayout, or this cast throws.
                           ConstraintLayout layout = (ConstraintLayout) root;
                           this.binding = new ActivityMenuBinding(layout, titleText, versionText, exitText, helpText, newProjectText, privacyText, showProjectText);
                           this.setContentView(layout);
                           ActivityMenuBinding binding = this.binding;
                           TextView versionView = binding.tvAppVersion;
                           try {
                              // tvAppVersion receives the formatted version name of this app's own
                              // package.
                              versionView.setText(this.getResources().getString(R.string.app_version,
                                      this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName));
                           } catch (PackageManager.NameNotFoundException e) {
                              // The exception is rethrown unchecked, so onCreate needs no throws
                              // clause.
                              throw sneakyThrow(e);
                           }
                           // These indices must match the cases in MenuItemClickListener.onClick;
                           // 4 finishes this activity.
                           binding.tvNewProject.setOnClickListener(new MenuItemClickListener(0, this));
                           binding.tvShowProject.setOnClickListener(new MenuItemClickListener(1, this));
                           binding.tvHelp.setOnClickListener(new MenuItemClickListener(2, this));
                           binding.tvPrivacy.setOnClickListener(new MenuItemClickListener(3, this));
                           binding.tvExit.setOnClickListener(new MenuItemClickListener(4, this));
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. Example: if tvExit is missing, missingId was
      // last set to tvExit, and its resource name appears in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original checked exception propagates. The
      // declared RuntimeException is never returned; it only lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
