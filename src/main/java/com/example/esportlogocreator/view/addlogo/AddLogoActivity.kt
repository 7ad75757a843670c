/*
 * Shows the logos of one category. The category arrives as the "DATA" intent extra, and its name
 * becomes the toolbar title. The view model's use case then streams that category's logos, as
 * LiveData, into a LogoListObserver bound to this activity's lifecycle.
 */
package com.example.esportlogocreator.view.addlogo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import app.ui.addlogo.AddLogoViewModel
import app.ui.addlogo.LogoListObserver
import com.example.esportlogocreator.App
import app.prefs.WidthStore
import app.model.CategoryModel
import app.model.LogoModel
import app.logo.ui.AppViewModelFactory
import app.layout.binding.ActivityAddLogoBinding
import javax.inject.Inject

class AddLogoActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var factory: AppViewModelFactory

    private val viewModel by viewModels<AddLogoViewModel> { factory }
    lateinit var binding: ActivityAddLogoBinding

    var categoryModel:CategoryModel? = null
    @JvmField var projectModel: LogoModel? = null
    @JvmField var firstLaunch = true
    @JvmField var sessionManager: WidthStore? = null
    @JvmField var projects = mutableListOf<LogoModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).getActivityInjector().injectAddLogo(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAddLogoBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        categoryModel = intent.getParcelableExtra<CategoryModel>("DATA")
        binding.toolbar.title = categoryModel?.categoryName ?: ""

        setSupportActionBar(binding.toolbar)

        // If the intent carries no "DATA" extra, the title stays empty and no logos are loaded.
        categoryModel?.let{
            viewModel.appUseCase.loadLogosByCategory(it).asLiveData().observe(this,
                LogoListObserver<Any>(
                    this
                )
            )
        }
    }

    /**
     * The back press is dispatched first; its Unit result is discarded, and the default
     * up-navigation result is returned.
     */
    override fun onSupportNavigateUp(): Boolean = onBackPressedDispatcher.onBackPressed().run { super.onSupportNavigateUp() }

    override fun onDestroy() {
        super.onDestroy()
    }

}
