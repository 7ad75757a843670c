package com.example.esportlogocreator.view.workspace

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.common.AppUtils
import app.prefs.WidthStore
import app.catalog.LogoItem
import app.model.DrawableModel
import app.model.LogoModel
import app.model.StrokeModel
import app.model.TextModel
import app.logo.ui.AppViewModelFactory
import app.grid.view.GridBackgroundView
import app.sticker.BorderedImageSticker
import app.sticker.FilteredImageSticker
import app.sticker.TextSticker
import app.layout.binding.ActivityWorkspaceBinding
import app.workspace.actions.BackgroundClickListener
import app.workspace.actions.StrokeClickListener
import app.workspace.actions.StickerEventHandler
import app.workspace.actions.StickerMenuClickListener
import app.workspace.actions.StickerOptionsClickListener
import app.workspace.actions.WorkspaceViewModel
import com.example.esportlogocreator.App
import com.example.esportlogocreator.view.preview.PreviewProjectActivity
import com.google.gson.Gson
import com.wedus.esportlogomakeroffline.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Màn hình Workspace - Nơi người dùng chỉnh sửa logo
 * 
 * Chức năng chính:
 * 1. Hiển thị logo và cho phép chỉnh sửa
 * 2. Quản lý các công cụ chỉnh sửa (grid, background, etc.)
 * 3. Xử lý lưu và quản lý stickers
 * 4. Điều hướng đến màn hình preview khi hoàn thành
 * 
 * Luồng xử lý:
 * 1. Nhận dữ liệu logo từ Intent
 * 2. Hiển thị logo và setup các event listeners
 * 3. Xử lý các thao tác chỉnh sửa
 * 4. Lưu kết quả và điều hướng đến preview
 */
class WorkspaceActivity : AppCompatActivity() {
    // Factory để tạo ViewModel
    lateinit var factory: AppViewModelFactory
    /**
     * The factory is read lazily on first access to viewModel, so it must be injected before that
     * happens.
     */
    private val viewModel: WorkspaceViewModel by viewModels { factory }
    
    // Các biến quản lý UI
    lateinit var sessionManager: WidthStore
    private lateinit var binding: ActivityWorkspaceBinding
    private var logoModel: LogoModel? = null
    @JvmField var isNew = true

    /**
     * Tạo màn hình và khởi tạo các thành phần
     * 1. Khởi tạo dependency injection
     * 2. Setup UI và binding
     * 3. Nhận dữ liệu logo từ Intent
     * 4. Setup sticker view và các event listeners
     * 5. Xử lý các thành phần logo (background, text, image)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Khởi tạo dependency injection
        (application as App).getActivityInjector().injectWorkspace(this)
        // Injection runs before super.onCreate so factory and sessionManager are set before any
        // part of creation can reach viewModel.
        super.onCreate(savedInstanceState)
        
        // Setup UI
        binding = ActivityWorkspaceBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)

        // Nhận dữ liệu từ Intent
        logoModel = intent.getParcelableExtra("DATA")
        // If the extra is missing, the default of true makes saveSticker insert a new logo rather
        // than update one.
        isNew = intent.getBooleanExtra("IS_NEW", true)

        // Without a "DATA" extra no stickers are added, and buildLogoModel later fails at its !!
        // on logoModel.
        logoModel?.let { logo ->
            // Setup background
            binding.content.root.setBackgroundColor(logo.background)
            
            // Setup sticker view
            binding.content.mStickerView.apply {
                setBackgroundStickerColor(logo.background)
                isInteractive = true
                postInvalidate()
                setOnStickerOperationListener(StickerEventHandler(this, this@WorkspaceActivity, logo))
            }

            // Xử lý logo image
            logoModel?.let { model ->
                val drawable = resources.assets.open("logo/${model.logoName}").use { stream ->
                    Drawable.createFromResourceStream(
                        resources, TypedValue(),
                        stream, null
                    )
                }
                val imageSticker = FilteredImageSticker(drawable).apply {
                    applyFilters(
                        model.drawableModel.hue,
                        model.drawableModel.brightness,
                        model.drawableModel.saturation,
                        model.drawableModel.contrast
                    )
                    angle = model.drawableModel.angle
                    scaleFactor = model.drawableModel.scale
                    verticallyFlipped = model.drawableModel.isFlippedVertically
                    horizontallyFlipped = model.drawableModel.isFlippedHorizontally
                }

                // Xử lý text
                val textSticker = TextSticker(this).apply {
                    setText(model.textModel.text)
                    setTextSizeSp(model.textModel.textSizeSp.toFloat())
                    curve = model.textModel.curve
                    setLetterSpacing(model.textModel.space)
                    setFontPath(model.textModel.font)
                    setStrokeColor(model.textModel.strokeColor)
                    setStrokeWidth(model.textModel.strokeSize)
                    setFillColor(model.textModel.textColor)
                    setAlpha(model.textModel.opacity)
                    angle = model.textModel.angle
                    scaleFactor = model.textModel.scale
                    verticallyFlipped = model.textModel.isFlippedVertically
                    horizontallyFlipped = model.textModel.isFlippedHorizontally
                }

                // Thêm các thành phần vào sticker view theo thứ tự
                if (model.drawableModel.index == 0) {
                    binding.content.mStickerView.apply {
                        addSticker(imageSticker, 0)
                        addSticker(textSticker, 1)
                    }
                } else {
                    binding.content.mStickerView.apply {
                        addSticker(textSticker, 0)
                        addSticker(imageSticker, 1)
                    }
                }
            }
        }

        // Setup các tab listeners
        binding.content.apply {
            lnLogo.setOnClickListener(StickerOptionsClickListener(this, this@WorkspaceActivity))
            lnBackground.setOnClickListener(BackgroundClickListener(this, this@WorkspaceActivity))
            lnStroke.setOnClickListener(StrokeClickListener(this, this@WorkspaceActivity))
            lnText.setOnClickListener(StickerMenuClickListener(this, this@WorkspaceActivity))
        }
    }

    companion object {
        // Số ô grid khi tắt grid
        const val UNSET = 0

        /**
         * Cấu hình chế độ grid
         * - Bật: Hiển thị grid và ẩn background sticker
         * - Tắt: Ẩn grid và hiển thị lại background
         */
        @JvmStatic fun setGridMode(activity: WorkspaceActivity, enable: Boolean) {
            if (enable) {
                // A grid of 25 lines each way is shown while the grid is on.
                activity.showGrid(25)
                activity.hideStickerBackground()
            } else {
                // UNSET is 0, which showGrid treats as the signal to hide the grid container.
                activity.showGrid(UNSET)
                activity.resizeBackground()
            }
        }
    }

    /**
     * Ẩn background sticker
     */
    fun hideStickerBackground() {
        binding.content.mStickerView.apply {
            borderSticker?.let {
                // Setting alpha to 0 hides the drawable but leaves the sticker in the view.
                // Nothing happens if no border is placed.
                it.drawable?.alpha = 0
                invalidate()
            }
        }
    }

    /**
     * Lưu sticker và cập nhật database
     */
    fun saveSticker() {
        val logo = buildLogoModel()
        // The model is built before the coroutine starts, so it reflects the stickers at the
        // moment of the call.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isNew) {
                viewModel.saveLogo(logo)
            } else {
                viewModel.updateLogo(logo)
            }
        }
    }

    /**
     * Resize background sticker
     */
    fun resizeBackground() {
        binding.content.mStickerView.apply {
            borderSticker?.let {
                scaleBackground(it.borderWidth, it.borderColor)
            }
        }
    }

    /**
     * Override nút back để lưu sticker trước khi thoát
     */
    override fun onBackPressed() {
        // The save is started before the screen closes.
        saveSticker()
        super.onBackPressed()
    }

    /**
     * Khởi tạo menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.m_workspace_fin, menu)
        return true
    }

    /**
     * Xử lý khi nhấn menu item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The model is built before the item is checked, so every item, handled or not, needs the
        // image, text and stroke data to be present.
        val logo = buildLogoModel()
        when (item.itemId) {
            R.id.layer -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    var drawableMatrix = ""
                    var index = 0
                    // Joins the 9 matrix values with commas and leaves no comma after the last
                    // one, for example "1.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,1.0".
                    for (value in logo.drawableModel.matrix) {
                        drawableMatrix += if (index == 8) {
                            "$value"
                        } else {
                            "$value,"
                        }
                        index++
                    }

                    // Same joining as above, applied to the text sticker's matrix.
                    var textMatrix = ""
                    index = 0
                    for (value in logo.textModel.matrix) {
                        textMatrix += if (index == 8) {
                            "$value"
                        } else {
                            "$value,"
                        }
                        index++
                    }
                    val response = LogoItem (
                        logoId = logo.logoId,
                        background = logo.background,
                        fileLogoName = logo.logoName,
                        imageHue = logo.drawableModel.hue,
                        imageBrightness = logo.drawableModel.brightness,
                        imageSaturation = logo.drawableModel.saturation,
                        imageContrast = logo.drawableModel.contrast,
                        imageMatrix = drawableMatrix,
                        imageHorizontallyFlipped = logo.drawableModel.isFlippedHorizontally,
                        imageVerticallyFlipped = logo.drawableModel.isFlippedVertically,
                        imageAngle = logo.drawableModel.angle,
                        imageScale = logo.drawableModel.scale,
                        imageIndex = logo.drawableModel.index,
                        textString = logo.textModel.text,
                        textSizeSp = logo.textModel.textSizeSp,
                        textCurve = logo.textModel.curve,
                        textSpace = logo.textModel.space,
                        textOpacity = logo.textModel.opacity,
                        textFont = logo.textModel.font,
                        textTextColor = logo.textModel.textColor,
                        textStrokeColor = logo.textModel.strokeColor,
                        textStrokeSize = logo.textModel.strokeSize,
                        textMatrix = textMatrix,
                        textHorizontallyFlipped = logo.textModel.isFlippedHorizontally,
                        textVerticallyFlipped = logo.textModel.isFlippedVertically,
                        textAngle = logo.textModel.angle,
                        textScale = logo.textModel.scale,
                        textIndex = logo.textModel.index,
                        backgroundStrokeColor = logo.strokeModel.strokeColor,
                        backgroundStrokeSize = logo.strokeModel.strokeSize.toDouble()
                    )
                    // The JSON is only printed; nothing here stores or sends it.
                    val logoJson = Gson().toJson(response)
                    println(logoJson)
                }
                return true
            }
            R.id.save -> {
                // The preview receives the same snapshot that is being saved, not a fresh read of
                // the view.
                saveSticker()
                // Chuyển sang màn hình preview để xem logo đã chỉnh sửa
                startActivity(Intent(this, PreviewProjectActivity::class.java).
                putExtra("DATA", logo))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resize background với viền
     */
    fun scaleBackground(borderWidth: Int, borderColor: Int) {
        val binding = binding.content
        // The border sticker is removed before createBitmap, so the new bitmap is drawn without
        // it.
        val sticker = binding.mStickerView!!.borderSticker
        if (null != sticker) {
            binding.mStickerView.stickers.remove(sticker)
            binding.mStickerView.invalidate()
        }
        val resources = resources
        val loadBitmap = binding.mStickerView!!.createBitmap()
        // The bitmap from createBitmap is forced non-null, so a null result throws here.
        val scaledBitmap = AppUtils.scaleBitmap(loadBitmap!!, borderWidth, borderColor)
        val drawable = BitmapDrawable(resources, scaledBitmap)
        val borderSticker = BorderedImageSticker(drawable).apply {
            this.borderColor = borderColor
            this.borderWidth = borderWidth
            selected = true
        }
        // The bordered sticker is inserted at position 0, the same slot order that onCreate uses.
        binding.mStickerView!!.addSticker(borderSticker, 0)
        binding.mStickerView.invalidate()
    }

    // Xử lý nút back của toolbar
    override fun onSupportNavigateUp(): Boolean {
        // Routing through onBackPressed makes the toolbar's up button save as well.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Hiển thị grid
     */
    fun showGrid(gridCount: Int) {
        val binding = binding.content
        // A count of 0 hides the container, but a grid view is still added to it.
        binding.grid.visibility = if (gridCount == 0) View.GONE else View.VISIBLE
        val gridView = GridBackgroundView(this, null, 0)
        gridView.setGridCount(gridCount)
        binding.grid.addView(gridView)
    }

    // Build LogoModel từ các thành phần trên StickerView
    fun buildLogoModel(): LogoModel {
        val binding = binding.content
        // Lấy drawableModel (nếu có)
        val drawable = binding.mStickerView.getDataDrawable()
        val drawableModel = drawable?.let {
            // The view's index is shifted down by one before it is stored. onCreate only checks
            // whether the image index equals 0.
            val index = binding.mStickerView.getDataDrawableIndex() - 1 // Giữ đúng index như ban đầu
            DrawableModel(
                hue = it.hue,
                brightness = it.brightness,
                contrast = it.contrast,
                saturation = it.saturation,
                matrix = FloatArray(9).also { m -> it.matrix.getValues(m) },
                isFlippedHorizontally = it.horizontallyFlipped,
                isFlippedVertically = it.verticallyFlipped,
                angle = it.angle,
                scale = it.scaleFactor,
                index = index
            )
        }
        // Lấy textModel (nếu có)
        val textSticker = binding.mStickerView.getDataText()
        val textModel = textSticker?.let {
            // The same shift by one applies to the text index.
            val index = binding.mStickerView.getDataTextIndex() - 1 // Giữ đúng index như ban đầu
            TextModel(
                text = it.text,
                textSizeSp = it.textSizeSp,
                curve = it.getCurve(),
                space = it.letterSpacing,
                opacity = it.alpha,
                font = it.fontPath,
                strokeColor = it.strokeColor,
                strokeSize = it.strokeWidth,
                textColor = it.fillColor,
                matrix = FloatArray(9).also { m -> it.matrix.getValues(m) },
                isFlippedHorizontally = it.horizontallyFlipped,
                isFlippedVertically = it.verticallyFlipped,
                angle = it.angle,
                scale = it.scaleFactor,
                index = index
            )
        }
        // Lấy strokeModel (nếu có)
        val stroke = binding.mStickerView.getDataStroke()
        val strokeModel = stroke?.let {
            StrokeModel(
                it.borderColor,
                it.borderWidth.toFloat()
            )
        }
        // The background is read from the sticker view, not from the intent, so colour changes
        // made on this screen are saved.
        val background = binding.mStickerView.backgroundStickerColor

        // Sử dụng lại các trường không thể lấy trực tiếp từ StickerView
        // Trả về LogoModel mới đầy đủ từ các dữ liệu gốc + có thể đổi thành dữ liệu mới nhất
        // drawableModel and textModel must be set (!!); before a border sticker is placed, the
        // loaded strokeModel is kept
        return LogoModel(
            logoModel!!.logoId,
            logoModel!!.categoryId,
            background,
            logoModel!!.logoName,
            drawableModel!!,
            textModel!!,
            strokeModel ?: logoModel!!.strokeModel
        )
    }
}
