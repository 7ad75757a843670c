/*
 * Lists categories in a two-column grid and opens AddLogoActivity for the tapped one. After
 * injection and layout setup, the view model's categories LiveData is observed through a
 * CategoryListObserver bound to this activity. The adapter, built from the categories list,
 * forwards each tap to onPressCallback, which packs the chosen CategoryModel into the "DATA"
 * extra.
 */
package com.example.esportlogocreator.view.category

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.category.CategoryAdapter
import app.category.CategoryListObserver
import app.category.CategoryViewModel
import com.example.esportlogocreator.App
import app.model.CategoryModel
import app.logo.ui.AppViewModelFactory
import app.layout.binding.ActivityCategoryBinding
import com.example.esportlogocreator.view.addlogo.AddLogoActivity
import com.wedus.esportlogomakeroffline.R
import javax.inject.Inject

class CategoryActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var factory: AppViewModelFactory

    private val viewModel by viewModels<CategoryViewModel> { factory }
    private lateinit var binding: ActivityCategoryBinding

    @JvmField val categories = mutableListOf<CategoryModel>()

    /**
     * Built when the activity is constructed, from the categories field; its tap lambda only hands
     * the pressed item to onPressCallback.
     */
    @JvmField val categoryAdapter = CategoryAdapter(
        categories
    ) { pressedObject -> onPressCallback(pressedObject) }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).getActivityInjector().injectCategory(this)
        super.onCreate(savedInstanceState)

        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.toolbar.title = getString(R.string.category_toolbar_title)

        setSupportActionBar(binding.toolbar)

        viewModel.categories.observe(this,
            CategoryListObserver<Any>(
                this
            )
        )

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = categoryAdapter
        }
    }

    private fun onPressCallback(categoryModel: CategoryModel) {
        val intent = Intent(this@CategoryActivity, AddLogoActivity::class.java)
        // The "DATA" key must match the one AddLogoActivity reads, or that screen receives no
        // category.
        intent.putExtra("DATA",categoryModel)

        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean = onBackPressedDispatcher.onBackPressed().run { super.onSupportNavigateUp() }

    override fun onDestroy() {
        super.onDestroy()
    }
}
