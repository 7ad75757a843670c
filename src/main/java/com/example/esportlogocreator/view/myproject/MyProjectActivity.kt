package com.example.esportlogocreator.view.myproject

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.example.esportlogocreator.App
import app.prefs.WidthStore
import app.model.LogoModel
import app.logo.ui.AppViewModelFactory
import com.example.esportlogocreator.databinding.ActivityMyProjectBinding
import com.wedus.esportlogomakeroffline.R
import javax.inject.Inject

class MyProjectActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var factory: AppViewModelFactory

    private val viewModel by viewModels<MyProjectViewModel> { factory }
    private lateinit var binding: ActivityMyProjectBinding

    val projects = arrayListOf<LogoModel>()
    var projectModel: LogoModel? = null
    var logoAdapter: WidthStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).useCase.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMyProjectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.my_project_toolbar_title)
        setSupportActionBar(binding.toolbar)

        // The observer is bound to this activity's lifecycle, so it gets projects only while
        // started and is removed on destroy.
        viewModel.useCase.getProjects().asLiveData()
            .observe(
                this,
                MyProjectListObserver(this)
            )
    }

    /**
     * Runs the back dispatch first; the result comes from the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean = onBackPressedDispatcher.onBackPressed().run { super.onSupportNavigateUp() }

    override fun onDestroy() {
        super.onDestroy()
    }
}
