/*
 * Binds the views of R.layout.fragment_settings to typed final fields. These include eight
 * ConstraintLayouts, four image buttons, a SwitchCompat, a Spinner, a ScrollView and seven text
 * views. Both inflate methods inflate the layout and pass its root to bind. bind looks up 22
 * children by id in a fixed order, throws on the first one it cannot find, and otherwise calls the
 * private constructor with every view. The root view must be a CircularRevealFrameLayout and also
 * serves as FLSettings. The binding only finds views; it sets no listeners, adapters, text or
 * checked state, so all behaviour is left to its caller.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree. Because bind casts the given view to this type, any other root class
   * fails with a ClassCastException before a binding is created.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLSettings;

  @NonNull
  public final ConstraintLayout CLSettingsClear;

  @NonNull
  public final ConstraintLayout CLSettingsContent;

  @NonNull
  public final ConstraintLayout CLSettingsDefault;

  @NonNull
  public final ConstraintLayout CLSettingsLanguage;

  @NonNull
  public final ConstraintLayout CLSettingsNotifications;

  @NonNull
  public final ConstraintLayout CLSettingsRating;

  @NonNull
  public final ConstraintLayout CLSettingsShare;

  /**
   * Same object as rootView. bind takes it from the root cast instead of from an id, so it is
   * never looked up and never reported missing.
   */
  @NonNull
  public final CircularRevealFrameLayout FLSettings;

  @NonNull
  public final AppCompatImageButton IBSettingsClear;

  @NonNull
  public final AppCompatImageButton IBSettingsDefault;

  @NonNull
  public final AppCompatImageButton IBSettingsRating;

  @NonNull
  public final AppCompatImageButton IBSettingsShare;

  /**
   * Exposed as SwitchCompat so a caller can read and set its checked state directly. Nothing here
   * gives it an initial state or a change listener.
   */
  @NonNull
  public final SwitchCompat SCSettingsNotifications;

  /**
   * bind only finds this Spinner; its adapter, entries and selected position are left for the
   * caller to set.
   */
  @NonNull
  public final Spinner SLanguage;

  @NonNull
  public final ScrollView SVSettings;

  @NonNull
  public final AppCompatTextView TVSettingsClear;

  @NonNull
  public final AppCompatTextView TVSettingsDefault;

  @NonNull
  public final AppCompatTextView TVSettingsLanguage;

  @NonNull
  public final AppCompatTextView TVSettingsNotifications;

  @NonNull
  public final AppCompatTextView TVSettingsRating;

  @NonNull
  public final AppCompatTextView TVSettingsShare;

  @NonNull
  public final AppCompatTextView TVSettingsTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private FragmentSettingsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLSettings, @NonNull ConstraintLayout CLSettingsClear,
      @NonNull ConstraintLayout CLSettingsContent, @NonNull ConstraintLayout CLSettingsDefault,
      @NonNull ConstraintLayout CLSettingsLanguage,
      @NonNull ConstraintLayout CLSettingsNotifications,
      @NonNull ConstraintLayout CLSettingsRating, @NonNull ConstraintLayout CLSettingsShare,
      @NonNull CircularRevealFrameLayout FLSettings,
      @NonNull AppCompatImageButton IBSettingsClear,
      @NonNull AppCompatImageButton IBSettingsDefault,
      @NonNull AppCompatImageButton IBSettingsRating,
      @NonNull AppCompatImageButton IBSettingsShare,
      @NonNull SwitchCompat SCSettingsNotifications, @NonNull Spinner SLanguage,
      @NonNull ScrollView SVSettings, @NonNull AppCompatTextView TVSettingsClear,
      @NonNull AppCompatTextView TVSettingsDefault, @NonNull AppCompatTextView TVSettingsLanguage,
      @NonNull AppCompatTextView TVSettingsNotifications,
      @NonNull AppCompatTextView TVSettingsRating, @NonNull AppCompatTextView TVSettingsShare,
      @NonNull AppCompatTextView TVSettingsTitle) {
    this.rootView = rootView;
    this.CLSettings = CLSettings;
    this.CLSettingsClear = CLSettingsClear;
    this.CLSettingsContent = CLSettingsContent;
    this.CLSettingsDefault = CLSettingsDefault;
    this.CLSettingsLanguage = CLSettingsLanguage;
    this.CLSettingsNotifications = CLSettingsNotifications;
    this.CLSettingsRating = CLSettingsRating;
    this.CLSettingsShare = CLSettingsShare;
    this.FLSettings = FLSettings;
    this.IBSettingsClear = IBSettingsClear;
    this.IBSettingsDefault = IBSettingsDefault;
    this.IBSettingsRating = IBSettingsRating;
    this.IBSettingsShare = IBSettingsShare;
    this.SCSettingsNotifications = SCSettingsNotifications;
    this.SLanguage = SLanguage;
    this.SVSettings = SVSettings;
    this.TVSettingsClear = TVSettingsClear;
    this.TVSettingsDefault = TVSettingsDefault;
    this.TVSettingsLanguage = TVSettingsLanguage;
    this.TVSettingsNotifications = TVSettingsNotifications;
    this.TVSettingsRating = TVSettingsRating;
    this.TVSettingsShare = TVSettingsShare;
    this.TVSettingsTitle = TVSettingsTitle;
  }

  /**
   * Returns the view passed to bind, typed as CircularRevealFrameLayout rather than the plain View
   * that the interface declares.
   */
  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root is detached, and it
   * has no layout params taken from a parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout's own root, which bind
    // requires. Passing parent still lets it create matching layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done here instead; with attachToParent true a null parent would fail at
    // addView, so callers must supply one in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView by id and builds the binding. A view found under
   * one of these ids but of a different class fails at its assignment with a ClassCastException
   * rather than being reported missing.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order fixes which id the error names. For example, if CL_Settings_Share and
      // S_Language are both missing, the block breaks at CL_Settings_Share, and that is the only
      // name reported.
      id = R.id.CL_Settings;
      ConstraintLayout CLSettings = ViewBindings.findChildViewById(rootView, id);
      if (CLSettings == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Clear;
      ConstraintLayout CLSettingsClear = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsClear == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Content;
      ConstraintLayout CLSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsContent == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Default;
      ConstraintLayout CLSettingsDefault = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsDefault == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Language;
      ConstraintLayout CLSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Notifications;
      ConstraintLayout CLSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Rating;
      ConstraintLayout CLSettingsRating = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsRating == null) {
        break missingId;
      }

      id = R.id.CL_Settings_Share;
      ConstraintLayout CLSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (CLSettingsShare == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the previous value and this line can never send
      // control to the missing-view error.
      CircularRevealFrameLayout FLSettings = (CircularRevealFrameLayout) rootView;

      id = R.id.IB_Settings_Clear;
      AppCompatImageButton IBSettingsClear = ViewBindings.findChildViewById(rootView, id);
      if (IBSettingsClear == null) {
        break missingId;
      }

      id = R.id.IB_Settings_Default;
      AppCompatImageButton IBSettingsDefault = ViewBindings.findChildViewById(rootView, id);
      if (IBSettingsDefault == null) {
        break missingId;
      }

      id = R.id.IB_Settings_Rating;
      AppCompatImageButton IBSettingsRating = ViewBindings.findChildViewById(rootView, id);
      if (IBSettingsRating == null) {
        break missingId;
      }

      id = R.id.IB_Settings_Share;
      AppCompatImageButton IBSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (IBSettingsShare == null) {
        break missingId;
      }

      id = R.id.SC_Settings_Notifications;
      SwitchCompat SCSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (SCSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.S_Language;
      Spinner SLanguage = ViewBindings.findChildViewById(rootView, id);
      if (SLanguage == null) {
        break missingId;
      }

      id = R.id.SV_Settings;
      ScrollView SVSettings = ViewBindings.findChildViewById(rootView, id);
      if (SVSettings == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Clear;
      AppCompatTextView TVSettingsClear = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsClear == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Default;
      AppCompatTextView TVSettingsDefault = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsDefault == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Language;
      AppCompatTextView TVSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Notifications;
      AppCompatTextView TVSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Rating;
      AppCompatTextView TVSettingsRating = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsRating == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Share;
      AppCompatTextView TVSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsShare == null) {
        break missingId;
      }

      id = R.id.TV_Settings_Title;
      AppCompatTextView TVSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVSettingsTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is cast again for the root argument,
      // which yields the same object as FLSettings.
      return new FragmentSettingsBinding((CircularRevealFrameLayout) rootView, CLSettings,
          CLSettingsClear, CLSettingsContent, CLSettingsDefault, CLSettingsLanguage,
          CLSettingsNotifications, CLSettingsRating, CLSettingsShare, FLSettings, IBSettingsClear,
          IBSettingsDefault, IBSettingsRating, IBSettingsShare, SCSettingsNotifications, SLanguage,
          SVSettings, TVSettingsClear, TVSettingsDefault, TVSettingsLanguage,
          TVSettingsNotifications, TVSettingsRating, TVSettingsShare, TVSettingsTitle);
    }
    // Reached only through a break, with id set to the view not found. getResourceName expands it
    // to the package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
