/*
 * Shows a bottom sheet for editing the stroke of the text sticker that a sticker view holds: a
 * seek bar sets the stroke width and a horizontal row of colors sets the stroke color.
 * onCreateView builds the binding. onActivityCreated then reads the current text sticker and fills
 * the seek bar and label from its width. It also collects colors from the view's image bitmap into
 * the list the color adapter was built over, and attaches that adapter and a StrokeSizeListener.
 * Both the color callback and the listener write to the sticker stored by onActivityCreated, then
 * redraw the sticker view.
 */
package app.sticker.text.sheet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.RecyclerSeekBarLabelBinding;
import app.sticker.TextSticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import editor.picker.ColorAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StrokeFragment extends BottomSheetDialogFragment {
   /**
    * The StrokeSizeListener built in onActivityCreated keeps the binding instance it was given,
    * not this field.
    */
   public RecyclerSeekBarLabelBinding binding;
   public final ColorAdapter adapter;
   /**
    * Filled in onActivityCreated and handed to the color adapter when the adapter is constructed.
    */
   public final List<Integer> colors;
   /**
    * Set in onActivityCreated; the color callback and StrokeSizeListener both read it and throw if
    * it is still unset.
    */
   public TextSticker sticker;
   /**
    * Null only through the no-argument constructor, which is what makes onActivityCreated dismiss.
    */
   public final StickerView stickerView;

   /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
   public StrokeFragment() {
      this.stickerView = null;
      this.colors = new ArrayList<>();
      this.adapter = null;
   }

   /**
    * The color adapter is built here, with a callback that writes into whatever sticker is current
    * when a color is picked.
    */
   public StrokeFragment(StickerView stickerView) {
      super();
      Intrinsics.checkNotNullParameter(stickerView, "stickerView");
      this.stickerView = stickerView;
      // The adapter is built over this list while it is still empty; onActivityCreated adds the
      // colors to this same list later.
      this.colors = new ArrayList<>();
      // Applies the picked color as the stroke color of the text sticker
      final class StrokeColorCallback extends Lambda implements Function2 {
         @Override
         public Object invoke(Object color, Object position) {
            // Only the color is used; the position argument is unboxed on the next line and
            // discarded.
            int intValue = ((Number) color).intValue();
            ((Number) position).intValue();
            TextSticker sticker = StrokeFragment.this.sticker;
            // onActivityCreated sets sticker before it attaches the adapter to the recycler view,
            // so a color click normally reaches this point with sticker set.
            if (sticker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sticker");
               throw null;
            }
            // Both the stored stroke color and the paint used for drawing are updated, so the
            // saved value and the drawn color match before the view is redrawn.
            sticker.strokeColor = intValue;
            sticker.strokePaint.setColor(intValue);
            StrokeFragment.this.stickerView.invalidate();
            return Unit.INSTANCE;
         }

         public StrokeColorCallback() {
            // Arity 2 matches the two arguments of Function2.
            super(2);
         }
      }
      this.adapter = new ColorAdapter(this.colors, new StrokeColorCallback());
   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // This is checked before the binding is touched, so a re-created sheet closes without
      // reading any sticker.
      if (this.stickerView == null) {
         dismiss();
         return;
      }
      // binding is set in onCreateView and cleared in onDestroyView, so onActivityCreated has to
      // run between those two.
      RecyclerSeekBarLabelBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The sticker is read from the view each time onActivityCreated runs, so it is whichever text
      // sticker the view holds at that moment.
      this.sticker = this.stickerView.getTextSticker();
      TextView tvStrokeSize = binding.labelView;
      Intrinsics.checkNotNullExpressionValue(tvStrokeSize, "tvStrokeSize");
      TextSticker sticker = this.sticker;
      if (sticker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sticker");
         throw null;
      }

      // The float width is truncated for display, e.g. a width of 4.7 shows as 4.
      tvStrokeSize.setText(String.valueOf((int) sticker.strokeWidth));
      SeekBar spStrokeSize = binding.seekBar;
      Intrinsics.checkNotNullExpressionValue(spStrokeSize, "spStrokeSize");
      sticker = this.sticker;
      if (sticker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sticker");
         throw null;
      }

      // This value is set before the listener is attached at the end of this method, so it does
      // not reach StrokeSizeListener and does not rewrite the sticker's width.
      spStrokeSize.setProgress((int) sticker.strokeWidth);
      spStrokeSize = binding.seekBar;
      Intrinsics.checkNotNullExpressionValue(spStrokeSize, "spStrokeSize");
      // The range is 0 to 100; StrokeSizeListener raises 0 to 1.
      spStrokeSize.setMax(100);
      // Without a bitmap no colors are added, and the color row is attached with an empty list.
      Bitmap bitmap = this.stickerView.getImageBitmap();
      if (bitmap != null) {
         Palette palette = new Palette.Builder(bitmap).generate();
         Intrinsics.checkNotNullExpressionValue(palette, "Palette.from(bitmap).generate()");
         // White, then black, are added without a check; only the swatch colors below are compared
         // against the list.
         this.colors.add(Integer.valueOf(this.getResources().getColor(R.color.white)));
         this.colors.add(Integer.valueOf(this.getResources().getColor(R.color.black)));
         List<Palette.Swatch> swatches = palette.getSwatches();
         Intrinsics.checkNotNullExpressionValue(swatches, "palette.swatches");

         for (Palette.Swatch color : swatches) {
            Intrinsics.checkNotNullExpressionValue(color, "color");
            // Alpha is forced to 255, so each swatch is compared and stored as an opaque color.
            int rgb = ColorUtils.setAlphaComponent(color.getRgb(), 255);
            // Linear search over the whole list, white and black included; a swatch whose opaque
            // color is already present is skipped. For example, two swatches that both give
            // 0xFF102030 produce one entry.
            Iterator<Integer> iterator = this.colors.iterator();
            Integer existing;

            while (true) {
               if (iterator.hasNext()) {
                  Integer next = iterator.next();
                  if (next.intValue() != rgb) {
                     continue;
                  }

                  existing = next;
                  break;
               }

               existing = null;
               break;
            }

            if (existing == null) {
               this.colors.add(Integer.valueOf(rgb));
            }
         }
      }

      // The colors are in the list before setAdapter runs, so the recycler view's first layout
      // sees them.
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false));
      recyclerView.setAdapter(this.adapter);
      // The listener is attached last, after the seek bar already has its starting value.
      StrokeSizeListener listener = new StrokeSizeListener(binding, this);
      binding.seekBar.setOnSeekBarChangeListener(listener);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container; the fragment attaches the returned root
      // itself.
      View view = inflater.inflate(R.layout.layout_bottom_sheet_text_stroke, container, false);
      // missingId follows the view being looked up, so the exception below names the first one not
      // found. For example, a layout without the seek bar reports spStrokeSize.
      int missingId = R.id.appCompatTextView3;
      AppCompatTextView titleView = view.findViewById(R.id.appCompatTextView3);
      if (titleView != null) {
         missingId = R.id.rvStrokeColor;
         RecyclerView recyclerView = view.findViewById(R.id.rvStrokeColor);
         if (recyclerView != null) {
            missingId = R.id.spStrokeSize;
            AppCompatSeekBar seekBar = view.findViewById(R.id.spStrokeSize);
            if (seekBar != null) {
               missingId = R.id.tvStrokeSize;
               AppCompatTextView strokeSizeView = view.findViewById(R.id.tvStrokeSize);
               if (strokeSizeView != null) {
                  // The layout's root must be a ConstraintLayout, or this cast throws.
                  ConstraintLayout root = (ConstraintLayout) view;
                  this.binding = new RecyclerSeekBarLabelBinding(root, titleView, recyclerView, seekBar, strokeSizeView);
                  Intrinsics.checkNotNull(this.binding);
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  return root;
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // After this the binding field stays null until the next onCreateView.
      this.binding = null;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setStyle only takes effect when it is called before the dialog is created, so it runs in
      // onCreate.
      this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
   }
}
