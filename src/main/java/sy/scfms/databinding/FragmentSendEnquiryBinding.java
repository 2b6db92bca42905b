/*
 * Binds the views of R.layout.fragment_send_enquiry to typed final fields so callers can use them
 * without looking them up again. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up 15 child views by id, stops at the first one it cannot find and throws, and
 * otherwise hands them all to the private constructor. The root must be a
 * CircularRevealFrameLayout, and it is stored both as rootView and as FLSendEnquiry. The fields
 * cannot be reassigned, so a binding describes one inflated tree, and a new tree needs its own
 * bind call.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sy.scfms.R;

public final class FragmentSendEnquiryBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to this type, so a layout whose root
   * is any other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final AppCompatButton BTNEnquirySend;

  @NonNull
  public final ConstraintLayout CLSendEnquiry;

  @NonNull
  public final ConstraintLayout CLSendEnquiryContent;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from an id lookup, so it
   * is never searched for and can never be the view reported missing.
   */
  @NonNull
  public final CircularRevealFrameLayout FLSendEnquiry;

  @NonNull
  public final ScrollView SVSendEnquiry;

  @NonNull
  public final TextInputEditText TIETSendEnquiryAddress;

  @NonNull
  public final TextInputEditText TIETSendEnquiryEmail;

  @NonNull
  public final TextInputEditText TIETSendEnquiryFullName;

  @NonNull
  public final TextInputEditText TIETSendEnquiryMobile;

  @NonNull
  public final TextInputEditText TIETSendEnquiryText;

  @NonNull
  public final TextInputLayout TILSendEnquiryAddress;

  @NonNull
  public final TextInputLayout TILSendEnquiryEmail;

  @NonNull
  public final TextInputLayout TILSendEnquiryFullName;

  @NonNull
  public final TextInputLayout TILSendEnquiryMobile;

  @NonNull
  public final TextInputLayout TILSendEnquiryText;

  @NonNull
  public final AppCompatTextView TVSendEnquiryTitle;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * lookup it performs.
   */
  private FragmentSendEnquiryBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull AppCompatButton BTNEnquirySend, @NonNull ConstraintLayout CLSendEnquiry,
      @NonNull ConstraintLayout CLSendEnquiryContent,
      @NonNull CircularRevealFrameLayout FLSendEnquiry, @NonNull ScrollView SVSendEnquiry,
      @NonNull TextInputEditText TIETSendEnquiryAddress,
      @NonNull TextInputEditText TIETSendEnquiryEmail,
      @NonNull TextInputEditText TIETSendEnquiryFullName,
      @NonNull TextInputEditText TIETSendEnquiryMobile,
      @NonNull TextInputEditText TIETSendEnquiryText,
      @NonNull TextInputLayout TILSendEnquiryAddress, @NonNull TextInputLayout TILSendEnquiryEmail,
      @NonNull TextInputLayout TILSendEnquiryFullName,
      @NonNull TextInputLayout TILSendEnquiryMobile, @NonNull TextInputLayout TILSendEnquiryText,
      @NonNull AppCompatTextView TVSendEnquiryTitle) {
    this.rootView = rootView;
    this.BTNEnquirySend = BTNEnquirySend;
    this.CLSendEnquiry = CLSendEnquiry;
    this.CLSendEnquiryContent = CLSendEnquiryContent;
    this.FLSendEnquiry = FLSendEnquiry;
    this.SVSendEnquiry = SVSendEnquiry;
    this.TIETSendEnquiryAddress = TIETSendEnquiryAddress;
    this.TIETSendEnquiryEmail = TIETSendEnquiryEmail;
    this.TIETSendEnquiryFullName = TIETSendEnquiryFullName;
    this.TIETSendEnquiryMobile = TIETSendEnquiryMobile;
    this.TIETSendEnquiryText = TIETSendEnquiryText;
    this.TILSendEnquiryAddress = TILSendEnquiryAddress;
    this.TILSendEnquiryEmail = TILSendEnquiryEmail;
    this.TILSendEnquiryFullName = TILSendEnquiryFullName;
    this.TILSendEnquiryMobile = TILSendEnquiryMobile;
    this.TILSendEnquiryText = TILSendEnquiryText;
    this.TVSendEnquiryTitle = TVSendEnquiryTitle;
  }

  /**
   * Returns the view that was passed to bind. It is typed as CircularRevealFrameLayout instead of
   * the plain View that the interface declares.
   */
  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSendEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always gets the layout's own root,
    // which the inflater would not return if it attached the view to parent. Passing parent still
    // lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_send_enquiry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and builds the binding. A view found under
   * an id but of a different class fails at its assignment with a ClassCastException.
   */
  @NonNull
  public static FragmentSendEnquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if both TIL_Send_Enquiry_Email and
      // TV_Send_Enquiry_Title are absent, id still holds the former when the break happens.
      id = R.id.BTN_Enquiry_Send;
      AppCompatButton BTNEnquirySend = ViewBindings.findChildViewById(rootView, id);
      if (BTNEnquirySend == null) {
        break missingId;
      }

      id = R.id.CL_Send_Enquiry;
      ConstraintLayout CLSendEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (CLSendEnquiry == null) {
        break missingId;
      }

      id = R.id.CL_Send_Enquiry_Content;
      ConstraintLayout CLSendEnquiryContent = ViewBindings.findChildViewById(rootView, id);
      if (CLSendEnquiryContent == null) {
        break missingId;
      }

      // No lookup here, so id keeps the previous value and this step can never lead to the
      // missing-view error.
      CircularRevealFrameLayout FLSendEnquiry = (CircularRevealFrameLayout) rootView;

      id = R.id.SV_Send_Enquiry;
      ScrollView SVSendEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (SVSendEnquiry == null) {
        break missingId;
      }

      id = R.id.TIET_Send_Enquiry_Address;
      TextInputEditText TIETSendEnquiryAddress = ViewBindings.findChildViewById(rootView, id);
      if (TIETSendEnquiryAddress == null) {
        break missingId;
      }

      id = R.id.TIET_Send_Enquiry_Email;
      TextInputEditText TIETSendEnquiryEmail = ViewBindings.findChildViewById(rootView, id);
      if (TIETSendEnquiryEmail == null) {
        break missingId;
      }

      id = R.id.TIET_Send_Enquiry_Full_Name;
      TextInputEditText TIETSendEnquiryFullName = ViewBindings.findChildViewById(rootView, id);
      if (TIETSendEnquiryFullName == null) {
        break missingId;
      }

      id = R.id.TIET_Send_Enquiry_Mobile;
      TextInputEditText TIETSendEnquiryMobile = ViewBindings.findChildViewById(rootView, id);
      if (TIETSendEnquiryMobile == null) {
        break missingId;
      }

      id = R.id.TIET_Send_Enquiry_Text;
      TextInputEditText TIETSendEnquiryText = ViewBindings.findChildViewById(rootView, id);
      if (TIETSendEnquiryText == null) {
        break missingId;
      }

      id = R.id.TIL_Send_Enquiry_Address;
      TextInputLayout TILSendEnquiryAddress = ViewBindings.findChildViewById(rootView, id);
      if (TILSendEnquiryAddress == null) {
        break missingId;
      }

      id = R.id.TIL_Send_Enquiry_Email;
      TextInputLayout TILSendEnquiryEmail = ViewBindings.findChildViewById(rootView, id);
      if (TILSendEnquiryEmail == null) {
        break missingId;
      }

      id = R.id.TIL_Send_Enquiry_Full_Name;
      TextInputLayout TILSendEnquiryFullName = ViewBindings.findChildViewById(rootView, id);
      if (TILSendEnquiryFullName == null) {
        break missingId;
      }

      id = R.id.TIL_Send_Enquiry_Mobile;
      TextInputLayout TILSendEnquiryMobile = ViewBindings.findChildViewById(rootView, id);
      if (TILSendEnquiryMobile == null) {
        break missingId;
      }

      id = R.id.TIL_Send_Enquiry_Text;
      TextInputLayout TILSendEnquiryText = ViewBindings.findChildViewById(rootView, id);
      if (TILSendEnquiryText == null) {
        break missingId;
      }

      id = R.id.TV_Send_Enquiry_Title;
      AppCompatTextView TVSendEnquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVSendEnquiryTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast again for the root
      // argument, which yields the same object as FLSendEnquiry.
      return new FragmentSendEnquiryBinding((CircularRevealFrameLayout) rootView, BTNEnquirySend,
          CLSendEnquiry, CLSendEnquiryContent, FLSendEnquiry, SVSendEnquiry, TIETSendEnquiryAddress,
          TIETSendEnquiryEmail, TIETSendEnquiryFullName, TIETSendEnquiryMobile, TIETSendEnquiryText,
          TILSendEnquiryAddress, TILSendEnquiryEmail, TILSendEnquiryFullName, TILSendEnquiryMobile,
          TILSendEnquiryText, TVSendEnquiryTitle);
    }
    // Reached only through a break, with id naming the view that was not found. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
