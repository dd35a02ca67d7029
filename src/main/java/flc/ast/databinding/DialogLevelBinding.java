/*
 * Holds the level dialog's confirm view and its four level views, set once from the mapper's
 * arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLevelBinding extends ViewDataBinding {
  public final ImageView confirmButton;
  /**
   * levelOne to levelFour come from the ids levelOne to levelFour in the order the mapper passes
   * them, so swapping arguments there would swap the levels.
   */
  public final ImageView levelOne;
  public final ImageView levelTwo;
  public final ImageView levelThree;
  public final ImageView levelFour;

  public DialogLevelBinding(DataBindingComponent _bindingComponent, View _root, ImageView confirmButton, ImageView levelOne, ImageView levelTwo, ImageView levelThree, ImageView levelFour) {
    super((Object) _bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.levelOne = levelOne;
    this.levelTwo = levelTwo;
    this.levelThree = levelThree;
    this.levelFour = levelFour;
  }
}
