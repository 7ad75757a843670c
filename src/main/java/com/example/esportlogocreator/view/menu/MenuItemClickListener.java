/*
 * Serves as the single click handler class for the menu. The index fixed at construction picks the
 * action, and target is cast to MenuActivity to start an activity, open a link or finish.
 */
package com.example.esportlogocreator.view.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.esportlogocreator.view.category.CategoryActivity;
import com.example.esportlogocreator.view.myproject.MyProjectActivity;

public final class MenuItemClickListener implements View.OnClickListener {
   public final int index;
   /**
    * Typed as Object, but every case casts it to MenuActivity, so any other type throws
    * ClassCastException on click.
    */
   public final Object target;

   public MenuItemClickListener(int index, Object target) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            ((MenuActivity)this.target).startActivity(new Intent((MenuActivity)this.target, CategoryActivity.class));
            break;
         case 1:
            ((MenuActivity)this.target).startActivity(new Intent((MenuActivity)this.target, MyProjectActivity.class));
            break;
         case 2:
            ((MenuActivity)this.target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com")));
            break;
         case 3:
            ((MenuActivity)this.target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appmaker.example/p/privacy-policy.html")));
            break;
         case 4:
            ((MenuActivity)this.target).finish();
            break;
         default:
            // An index outside 0..4 throws NullPointerException, because throwing null does that.
            throw null;
      }
   }
}
