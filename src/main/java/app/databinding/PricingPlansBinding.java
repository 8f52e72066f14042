/*
 * Binds the purchase screen into ActivityPurchaseBinding: a header include, a background view,
 * three plan cards, and a restore-purchase text. Each card has a background, a container and eight
 * text views. mapBindings fills a 34-slot array with slot 0 as the root, and the constructor
 * passes the slots on in the superclass's parameter order. With no variables or observed fields,
 * rebinding only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public class PricingPlansBinding extends ActivityPurchaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each card takes ten consecutive slots (six-month 3 to 12, yearly 13 to 22, lifetime 23 to
    // 32), while slot 1 is the header include, slot 2 the background view, and slot 33 the restore
    // text.
    viewIds.put(R.id.includeHeaderLayout, 1);
    viewIds.put(R.id.bgView, 2);
    viewIds.put(R.id.llSixMonth, 3);
    viewIds.put(R.id.bgSixMonth, 4);
    viewIds.put(R.id.txtSixMonth, 5);
    viewIds.put(R.id.txtSixMonthPrice, 6);
    viewIds.put(R.id.txtSixMonth1, 7);
    viewIds.put(R.id.txtSixMonth2, 8);
    viewIds.put(R.id.txtSixMonth3, 9);
    viewIds.put(R.id.txtSixMonth4, 10);
    viewIds.put(R.id.txtSixMonth5, 11);
    viewIds.put(R.id.txtGetStartedSixMonthly, 12);
    viewIds.put(R.id.llYearly, 13);
    viewIds.put(R.id.bgYearly, 14);
    viewIds.put(R.id.txtYearly, 15);
    viewIds.put(R.id.txtYearlyPrice, 16);
    viewIds.put(R.id.txtYearly1, 17);
    viewIds.put(R.id.txtYearly2, 18);
    viewIds.put(R.id.txtYearly3, 19);
    viewIds.put(R.id.txtYearly4, 20);
    viewIds.put(R.id.txtYearly5, 21);
    viewIds.put(R.id.txtGetStartedYearly, 22);
    viewIds.put(R.id.llLifeTime, 23);
    viewIds.put(R.id.bgLifeTime, 24);
    viewIds.put(R.id.txtLifeTime, 25);
    viewIds.put(R.id.txtLifeTimePrice, 26);
    viewIds.put(R.id.txtLifeTime1, 27);
    viewIds.put(R.id.txtLifeTime2, 28);
    viewIds.put(R.id.txtLifeTime3, 29);
    viewIds.put(R.id.txtLifeTime4, 30);
    viewIds.put(R.id.txtLifeTime5, 31);
    viewIds.put(R.id.txtGetStartedLifeTime, 32);
    viewIds.put(R.id.txtRestorePurchase, 33);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PricingPlansBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 1 receives the header include's root view; the constructor binds it with
    // IncludeHeaderLogoBinding only when the slot is non-null and passes null otherwise.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, viewIds));
  }

  public PricingPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are grouped by kind, not by card. First come the four backgrounds (24, 4, 2, 14), the
    // header, the containers (23, 3, 13) and the get-started texts (32, 12, 22). Then come the
    // lifetime texts, the restore text, and the six-month and yearly texts. Within a card the
    // title comes first and the price last; six-month passes 5, 7 to 11, then 6. Most arguments
    // are AppCompatTextView, so a misplaced slot compiles and runs but shows the wrong view.
    super(bindingComponent, root, 0
        , (View) bindings[24]
        , (View) bindings[4]
        , (View) bindings[2]
        , (View) bindings[14]
        , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    // The root slot becomes rootLayout; its tag is cleared and setRootTag attaches this binding
    // before the first invalidation.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
