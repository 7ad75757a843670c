/*
 * Declares one injection entry point per screen. Each method takes an already-created activity and
 * fills its fields, and the implementation decides which fields each screen gets.
 */
package app.inject.activity;

import com.example.esportlogocreator.view.addlogo.AddLogoActivity;
import com.example.esportlogocreator.view.category.CategoryActivity;
import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

public interface ActivityMembersInjector {
    void injectWorkspace(WorkspaceActivity instance);
    void injectMyProject(MyProjectActivity instance);
    void injectAddLogo(AddLogoActivity instance);
    void injectCategory(CategoryActivity instance);
}
