/*
 * Binds a grid of saved logos, drawing each item as a locked StickerView preview over the item's
 * background color. onCreateViewHolder inflates the item layout into a StickerFrameBinding kept by
 * LogoViewHolder. onBindViewHolder empties the reused sticker view, loads and filters the logo
 * image from assets, rebuilds the text sticker from the item's text model, and adds both in the
 * order the model's index gives. Each bind also installs a StickerEventListener on the preview and
 * MultiActionClickListeners on the root and on the delete icon, all carrying the item, both
 * callbacks, isNew and the three saved widths.
 */
package app.ui.addlogo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.AppUtils;
import app.layout.binding.StickerFrameBinding;
import app.model.DrawableModel;
import app.model.LogoModel;
import app.model.TextModel;
import app.sticker.FilteredImageSticker;
import app.sticker.TextSticker;
import app.util.text.StringUtils;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.wedus.esportlogomakeroffline.R;

import java.io.InputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiActionClickListener;

public final class LogoAdapter extends RecyclerView.Adapter {
   /**
    * Decides whether the delete icon is hidden and is passed to every listener built here;
    * LogoListObserver fills it from the activity's firstLaunch.
    */
   public final boolean isNew;
   /**
    * The caller's list is kept as given, so getItemCount reflects later changes to it.
    */
   public final List<LogoModel> items;
   public final Function1<LogoModel, Unit> onDeleteCallback;
   public final Function1<LogoModel, Unit> onPressCallback;
   /**
    * These three widths come from WidthStore through LogoListObserver and are passed unchanged to
    * StickerEventListener and MultiActionClickListener; StickerEventListener uses them to rescale
    * stored matrices.
    */
   public final float savedViewWidth;
   public final float savedImageStickerWidth;
   public final float savedTextStickerWidth;

   public LogoAdapter(List<LogoModel> items, Function1<? super LogoModel, Unit> onPressCallback, Function1<? super LogoModel, Unit> onDeleteCallback, boolean isNew, float savedViewWidth, float savedImageStickerWidth, float savedTextStickerWidth) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(onPressCallback, "onPressCallback");
      Intrinsics.checkNotNullParameter(onDeleteCallback, "onDeleteCallback");
      this.items = items;
      this.onPressCallback = (Function1<LogoModel, Unit>) onPressCallback;
      this.onDeleteCallback = (Function1<LogoModel, Unit>) onDeleteCallback;
      this.isNew = isNew;
      this.savedViewWidth = savedViewWidth;
      this.savedImageStickerWidth = savedImageStickerWidth;
      this.savedTextStickerWidth = savedTextStickerWidth;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The whole bind runs inside one try, so the IOException from opening the asset can be
      // rethrown unchecked through sneakyThrow.
      try {
         LogoAdapter.LogoViewHolder viewHolder = (LogoAdapter.LogoViewHolder) holder;
         Intrinsics.checkNotNullParameter(viewHolder, "holder");
         LogoModel item = this.items.get(position);
         Function1<LogoModel, Unit> onPressCallback = this.onPressCallback;
         Function1<LogoModel, Unit> onDeleteCallback = this.onDeleteCallback;
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(onPressCallback, "onPressCallback");
         Intrinsics.checkNotNullParameter(onDeleteCallback, "onDeleteCallback");
         StickerFrameBinding binding = viewHolder.binding;
         binding.fBackground.setBackgroundColor(item.background);
         StickerView stickerView = binding.stickerView;
         // Holders are reused, so stickers from the previously bound logo are removed first, along
         // with borderSticker.
         boolean empty = stickerView.stickers.isEmpty();
         if (!empty) {
            stickerView.stickers.clear();
            stickerView.borderSticker = null;
            stickerView.invalidate();
         }
         stickerView.locked = true;
         stickerView.invalidate();
         // A new listener on every bind ties the view's sticker events to this item's stored
         // matrices and stroke color; it is installed before the stickers below are added.
         stickerView.setOnStickerOperationListener(new StickerEventListener(stickerView, item, this.isNew, this.savedViewWidth,
               this.savedImageStickerWidth, this.savedTextStickerWidth, onPressCallback, onDeleteCallback));
         Resources resources = stickerView.getResources();
         TypedValue value = new TypedValue();
         Resources assetResources = stickerView.getResources();
         Intrinsics.checkNotNullExpressionValue(assetResources, "resources");
         // The asset path is logo/ followed by logoName, e.g. a logoName of a.png opens
         // logo/a.png; a missing asset throws IOException, which the catch rethrows.
         InputStream stream = assetResources.getAssets().open(StringUtils.startBuilder("logo/").append(item.logoName).toString());
         Drawable drawable = Drawable.createFromResourceStream(resources, value,
               stream, null);
         // The stream is closed once the drawable has been decoded from it.
         stream.close();
         FilteredImageSticker imageSticker = new FilteredImageSticker(drawable);
         DrawableModel drawableModel = item.drawableModel;
         // Hue, brightness, saturation and contrast from the drawable model are applied as filters
         // on the image sticker.
         imageSticker.applyFilters(drawableModel.hue, drawableModel.brightness, drawableModel.saturation,
               drawableModel.contrast);
         Context context = stickerView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         TextSticker textSticker = new TextSticker(context);
         textSticker.setText(item.textModel.text);
         textSticker.setTextSizeSp(item.textModel.textSizeSp);
         TextModel textModel = item.textModel;
         textSticker.curve = textModel.curve;
         textSticker.setLetterSpacing(textModel.space);
         textSticker.setFontPath(item.textModel.font);
         textSticker.setStrokeColor(item.textModel.strokeColor);
         textSticker.setStrokeWidth(item.textModel.strokeSize);
         textSticker.setFillColor(item.textModel.textColor);
         textSticker.setAlpha(item.textModel.opacity);
         // The text sticker's angle and flip flags are taken from the drawable model, not from the
         // text model.
         DrawableModel layerModel = item.drawableModel;
         textSticker.angle = layerModel.angle;
         textSticker.horizontallyFlipped = layerModel.isFlippedHorizontally;
         textSticker.verticallyFlipped = layerModel.isFlippedVertically;
         // An index of 0 puts the image at position 0 and the text at 1; any other index swaps
         // them, so an index of 2 puts the text first.
         if (layerModel.index == 0) {
            stickerView.addSticker(imageSticker, 0);
            stickerView.addSticker(textSticker, 1);
         } else {
            stickerView.addSticker(textSticker, 0);
            stickerView.addSticker(imageSticker, 1);
         }

         // The two click listeners differ only in their first argument: 0 here on the item root, 1
         // below on the delete icon.
         binding.root.setOnClickListener(new MultiActionClickListener(0, this.savedViewWidth,
               this.savedImageStickerWidth, this.savedTextStickerWidth, item, onPressCallback, onDeleteCallback, this.isNew));
         AppCompatImageView ivDelete = binding.ivDelete;
         Intrinsics.checkNotNullExpressionValue(ivDelete, "ivDelete");
         // The delete icon is hidden when isNew is true and shown when it is false.
         if (this.isNew) {
            AppUtils.hide(ivDelete);
         } else {
            AppUtils.show(ivDelete);
         }

         binding.ivDelete.setOnClickListener(new MultiActionClickListener(1,
               this.savedViewWidth, this.savedImageStickerWidth, this.savedTextStickerWidth, item, onPressCallback, onDeleteCallback,
               this.isNew));
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only marks this path as ending under
         // Java's flow rules.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logo, parent, false);
      // missingId follows the view being looked up, so a layout without svPreview, for example,
      // throws with that id's resource name.
      int missingId = R.id.fBackground;
      FrameLayout frameLayout = view.findViewById(R.id.fBackground);
      if (frameLayout != null) {
         missingId = R.id.ivDelete;
         AppCompatImageView ivDelete = view.findViewById(R.id.ivDelete);
         if (ivDelete != null) {
            missingId = R.id.svPreview;
            StickerView stickerView = view.findViewById(R.id.svPreview);
            if (stickerView != null) {
               // The item layout's root must be a ConstraintLayout, or this cast throws.
               StickerFrameBinding binding = new StickerFrameBinding((ConstraintLayout) view, frameLayout, ivDelete, stickerView);
               Intrinsics.checkNotNullExpressionValue(binding, "ItemLogoBinding.inflate(inflater, parent, false)");
               return new LogoAdapter.LogoViewHolder(binding);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // Rethrows checked exceptions (such as from opening the asset) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so this cast checks nothing, and the original Throwable, checked
      // or not, is thrown unchanged.
      throw (T) thrown;
   }

   /**
    * Keeps the binding so onBindViewHolder can reach the item's views without looking them up
    * again.
    */
   public static final class LogoViewHolder extends RecyclerView.ViewHolder {
      public final StickerFrameBinding binding;

      public LogoViewHolder(StickerFrameBinding binding) {
         super(binding.root);
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}
