/*
 * Shows the saved logo projects. After injection and layout setup, it converts the view model's
 * loadLogos stream to LiveData and observes it with a MyProjectListObserver bound to this
 * activity's lifecycle.
 */
package com.example.esportlogocreator.view.myproject

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import app.myproject.MyProjectListObserver
import app.myproject.MyProjectViewModel
import com.example.esportlogocreator.App
import app.prefs.WidthStore
import app.model.LogoModel
import app.logo.ui.AppViewModelFactory
import app.layout.binding.ActivityMyProjectBinding
import com.wedus.esportlogomakeroffline.R
import javax.inject.Inject

class MyProjectActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var factory: AppViewModelFactory

    /**
     * This holds the Lazy itself rather than delegating to it, so callers go through value. The
     * first value read builds the view model via factory, which must already be injected.
     */
    @JvmField val viewModel = viewModels<MyProjectViewModel> { factory }
    lateinit var binding: ActivityMyProjectBinding

    @JvmField val projects = arrayListOf<LogoModel>()
    @JvmField var projectModel: LogoModel? = null
    @JvmField var sessionManager: WidthStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).getActivityInjector().injectMyProject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMyProjectBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.toolbar.title = getString(R.string.my_project_toolbar_title)
        setSupportActionBar(binding.toolbar)

        viewModel.value.appUseCase.loadLogos().asLiveData()
            .observe(
                this,
                MyProjectListObserver<Any>(this)
            )
    }

    /**
     * Dispatches the back press, then returns the default up-navigation result.
     */
    override fun onSupportNavigateUp(): Boolean = onBackPressedDispatcher.onBackPressed().run { super.onSupportNavigateUp() }

    override fun onDestroy() {
        super.onDestroy()
    }
}
