/*
 * Observes the result of loading logos for AddLogoActivity and drives the screen's loading state.
 * Loading shows the progress bar. Success with a non-null list replaces the activity's projects
 * and builds a LogoAdapter with the activity's press and delete callbacks, firstLaunch and the
 * three widths from its WidthStore; it then installs the adapter in a two-column grid. After
 * Success or Failure the progress bar is hidden, and any other result is ignored.
 */
package app.ui.addlogo;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.AppUtils;
import app.core.data.Result;
import app.layout.binding.ActivityAddLogoBinding;
import app.prefs.WidthStore;

import com.example.esportlogocreator.view.addlogo.AddLogoActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogoListObserver<T> implements Observer {
   public final AddLogoActivity activity;

   public LogoListObserver(AddLogoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object t) {
      Result result = (Result) t;
      if (result instanceof Result.Loading) {
         ActivityAddLogoBinding binding = this.activity.getBinding();
         ProgressBar pb = binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(pb, "binding.pb");
         AppUtils.show(pb);
      } else {
         if (result instanceof Result.Success) {
            // A Success whose value is null builds nothing but still falls through to hide the
            // progress bar.
            List items = (List) result.value;
            if (items != null) {
               // The activity's list is cleared and refilled in place, and the adapter below holds
               // that same list object.
               this.activity.projects.clear();
               this.activity.projects.addAll(items);
               AddLogoActivity activity = this.activity;

               // sessionManager must be set on the activity before a Success arrives, or each of
               // the three reads throws.
               WidthStore sessionManager = activity.sessionManager;
               if (sessionManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                  throw null;
               }
               float viewWidth = sessionManager.getViewWidth();
               sessionManager = activity.sessionManager;
               if (sessionManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                  throw null;
               }
               float imageStickerWidth = sessionManager.getImageStickerWidth();
               sessionManager = activity.sessionManager;
               if (sessionManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                  throw null;
               }
               float textStickerWidth = sessionManager.getTextStickerWidth();
               // firstLaunch fills the isNew parameter.
               LogoAdapter adapter = new LogoAdapter(activity.projects,
                     new PressLogoCallback(activity), new DeleteLogoCallback(activity),
                     activity.firstLaunch, viewWidth,
                     imageStickerWidth,
                     textStickerWidth);
               ActivityAddLogoBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               RecyclerView recyclerView = binding.recyclerView;
               Context context = recyclerView.getContext();
               recyclerView.setLayoutManager(new GridLayoutManager(context,
                     2, GridLayoutManager.VERTICAL, false));
               recyclerView.setAdapter(adapter);
               // Up to 20 recycled holders of view type 0 are kept; 0 is the only type LogoAdapter
               // produces, since it does not override getItemViewType.
               recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 20);
            }
         } else if (!(result instanceof Result.Failure)) {
            // A result that is none of Loading, Success or Failure returns here and leaves the
            // progress bar as it is.
            return;
         }

         ActivityAddLogoBinding binding = this.activity.getBinding();
         ProgressBar pb = binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(pb, "binding.pb");
         AppUtils.hide(pb);
      }
   }
}
