/*
 * Binds a student address and admission form to ProfileEditViewModel: nine bound text boxes,
 * eleven input layouts that show error text, two collapsible sections, a progress overlay and a
 * submit button. executeBindings copies the addressLiveData fields into the boxes and turns the
 * single validationError code into a message on one layout. It also opens sections from the step
 * value and shows progress from isLoading, while the inverse listeners copy typed text back into
 * the same StudentAddressInfo object. Setters and onFieldChange set bits in mDirtyFlags, and each
 * binding pass snapshots those bits, clears them and redraws only the matching views. A click on
 * submit runs onItemClick, which checks the fields in a fixed order and then either posts the
 * first failing code or logs the JSON body and enqueues an update request.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import h.d.b.j.click.PositionClickListener;
import app.profile.edit.ProfileEditViewModel;
import app.profile.edit.ProfileUpdateCallback;

import java.io.IOException;
import java.io.StringWriter;

public class StudentAddressBinding extends RegistrationFormBaseBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Maps view ids that carry no binding expression to their slots in the array that mapBindings
   * fills. Slots 27 to 30 are then read by the private constructor and handed to the base class as
   * the back row, the back icon, and the category and class pickers.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llBack, 27);
    sViewsWithIds.put(R.id.ivBack, 28);
    sViewsWithIds.put(R.id.etCategory, 29);
    sViewsWithIds.put(R.id.etClass, 30);
  }

  /**
   * Each inverse listener copies one input back into one field of the current StudentAddressInfo.
   * The pairs are addressInput to Address, districtInput to District, landmarkInput to Landmark,
   * marksInput to MarksObtained, parentMobileInput to ParentMobileNumber, pincodeInput to Pincode,
   * stateInput to State, studentMobileInput to StudentMobileNumber and talukaInput to Taluka.
   * executeBindings uses the same pairs, so changing one side alone swaps which field a box edits.
   */
  public InverseBindingListener addressListener =
      new InverseBindingListener() {
        // The text is read first, then each step checks for a null view model, a null
        // addressLiveData and a null current value. If any of them is missing, the typed text is
        // dropped from the model but stays visible in the box.
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.Address
          String addressLiveDataAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              // getValue can be null before the view model has loaded any address, so keystrokes
              // made before that point are never stored.
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                // The field is written in place with no setValue call, so LiveData observers are
                // not told and no new binding pass starts. The edit lives in the same object that
                // onItemClick later validates and sends.
                info.Address = addressLiveDataAddress;
              }
            }
          }
        }
      };
  /**
   * District is stored exactly as typed; its required check, code 5, runs only when the form is
   * submitted.
   */
  public InverseBindingListener districtListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.District
          String addressLiveDataDistrict = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(districtInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.District = addressLiveDataDistrict;
              }
            }
          }
        }
      };
  /**
   * Landmark is stored as typed and is checked for presence only at submit, where a failure
   * reports code 2.
   */
  public InverseBindingListener landmarkListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.Landmark
          String addressLiveDataLandmark = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(landmarkInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.Landmark = addressLiveDataLandmark;
              }
            }
          }
        }
      };
  /**
   * Marks are kept as raw text with no number check here. Parsing happens in onItemClick, where
   * text like "abc" makes the parse throw and ends as code 11.
   */
  public InverseBindingListener marksListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.MarksObtained
          String addressLiveDataMarksObtained = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(marksInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.MarksObtained = addressLiveDataMarksObtained;
              }
            }
          }
        }
      };
  /**
   * The parent number is stored unchecked; the phone check that reports code 7 runs only on
   * submit, after the six required address checks have passed.
   */
  public InverseBindingListener parentMobileListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.ParentMobileNumber
          String addressLiveDataParentMobileNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(parentMobileInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.ParentMobileNumber = addressLiveDataParentMobileNumber;
              }
            }
          }
        }
      };
  /**
   * Pincode stays a string, so leading zeros are kept. Its only check is the required check at
   * submit, code 3.
   */
  public InverseBindingListener pincodeListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.Pincode
          String addressLiveDataPincode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pincodeInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.Pincode = addressLiveDataPincode;
              }
            }
          }
        }
      };

  /**
   * State is copied as typed; an empty value fails at submit with code 6, which shows the message
   * on stateLayout.
   */
  public InverseBindingListener stateListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.State
          String addressLiveDataState = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.State = addressLiveDataState;
              }
            }
          }
        }
      };

  /**
   * The student number is stored unchecked. Its phone check is the last in the chain, code 8, so
   * it runs only when every earlier field has passed.
   */
  public InverseBindingListener studentMobileListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.StudentMobileNumber
          String addressLiveDataStudentMobileNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(studentMobileInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.StudentMobileNumber = addressLiveDataStudentMobileNumber;
              }
            }
          }
        }
      };
  /**
   * Taluka is stored as typed and fails at submit with code 4 when the required check rejects it.
   */
  public InverseBindingListener talukaListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.addressLiveData.Taluka
          String addressLiveDataTaluka = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(talukaInput);
          // viewModel.addressLiveData != null
          boolean viewModelAddressLiveDataJavaLangObjectNull = false;
          // viewModel
          ProfileEditViewModel viewModel = mViewModel;
          // viewModel.addressLiveData
          MutableLiveData<StudentAddressInfo> viewModelAddressLiveData = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelAddressLiveData = viewModel.addressLiveData;

            viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
            if (viewModelAddressLiveDataJavaLangObjectNull) {
              StudentAddressInfo info = viewModelAddressLiveData.getValue();
              if (info != null) {
                info.Taluka = addressLiveDataTaluka;
              }
            }
          }
        }
      };

  // variables
  // dirty bits: 1 validationError, 2 addressLiveData, 4 isLoading, 8 role, 0x20 viewModel, 0x40 full rebind
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * This layout and its siblings only carry error text. executeBindings sets their message and
   * errorEnabled from the validationError code, and gives an empty message to every layout the
   * code does not name.
   */
  @NonNull
  public final TextInputLayout districtLayout;
  @NonNull
  public final TextInputLayout stateLayout;
  @NonNull
  public final TextInputLayout parentMobileLayout;
  @NonNull
  public final TextInputLayout studentMobileLayout;
  /**
   * Category and class have no bound box here. Their layouts show "Select valid category" for code
   * 9 and "Select class" for code 10, both chosen in onItemClick.
   */
  @NonNull
  public final TextInputLayout categoryLayout;
  @NonNull
  public final TextInputLayout classLayout;
  /**
   * Visible only while isLoading holds true; a null value counts as false, so the overlay is GONE.
   */
  @NonNull
  public final FrameLayout progressContainer;
  /**
   * Receives mCallback on each full rebind, and that listener leads into onItemClick.
   */
  @NonNull
  public final Button submitButton;
  @NonNull
  public final TextInputLayout addressLayout;
  @NonNull
  public final TextInputLayout landmarkLayout;
  @NonNull
  public final TextInputLayout pincodeLayout;
  @NonNull
  public final TextInputLayout talukaLayout;
  /**
   * Built once in the constructor with this binding as the callback. onItemClick reads neither its
   * position nor its view, so the value 1 does not change the result there.
   */
  public final View.OnClickListener mCallback;

  /**
   * Resolves 31 view slots from the inflated root, covering indexes 0 to 30, where etClass at 30
   * is the highest. The filled array is then passed to the private constructor.
   */
  public StudentAddressBinding(
      @NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            31,
            null,
            sViewsWithIds));
  }

  private StudentAddressBinding(
      @NonNull DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // The 3 is the number of observable slots to reserve. executeBindings uses slots 0, 1 and 2
    // for validationError, addressLiveData and isLoading, and onFieldChange decodes those same
    // numbers.
    super(
        bindingComponent,
        root,
        3,
        (TextInputEditText) bindings[4],
        (AutoCompleteTextView) bindings[29],
        (AutoCompleteTextView) bindings[30],
        (TextInputEditText) bindings[12],
        (TextInputEditText) bindings[6],
        (TextInputEditText) bindings[24],
        (TextInputEditText) bindings[18],
        (TextInputEditText) bindings[8],
        (TextInputEditText) bindings[14],
        (TextInputEditText) bindings[20],
        (TextInputEditText) bindings[10],
        (TextInputLayout) bindings[23],
        (ImageView) bindings[28],
        (LinearLayout) bindings[27],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[16],
        (TextView) bindings[1],
        (TextView) bindings[15]);
    // Binding tags from the layout are cleared once each view has been claimed from the array, so
    // the views no longer carry those markers.
    this.addressInput.setTag(null);
    this.districtInput.setTag(null);
    this.landmarkInput.setTag(null);
    this.marksInput.setTag(null);
    this.parentMobileInput.setTag(null);
    this.pincodeInput.setTag(null);
    this.stateInput.setTag(null);
    this.studentMobileInput.setTag(null);
    this.talukaInput.setTag(null);
    this.marksLayout.setTag(null);
    this.addressDetailsLayout.setTag(null);
    this.otherDetailsLayout.setTag(null);
    // Slot 0 is the root of the layout, so bindings[0] must be a RelativeLayout or this cast
    // throws.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.districtLayout = (TextInputLayout) bindings[11];
    this.districtLayout.setTag(null);
    this.stateLayout = (TextInputLayout) bindings[13];
    this.stateLayout.setTag(null);
    this.parentMobileLayout = (TextInputLayout) bindings[17];
    this.parentMobileLayout.setTag(null);
    this.studentMobileLayout = (TextInputLayout) bindings[19];
    this.studentMobileLayout.setTag(null);
    this.categoryLayout = (TextInputLayout) bindings[21];
    this.categoryLayout.setTag(null);
    this.classLayout = (TextInputLayout) bindings[22];
    this.classLayout.setTag(null);
    this.progressContainer = (FrameLayout) bindings[25];
    this.progressContainer.setTag(null);
    this.submitButton = (Button) bindings[26];
    this.submitButton.setTag(null);
    this.addressLayout = (TextInputLayout) bindings[3];
    this.addressLayout.setTag(null);
    this.landmarkLayout = (TextInputLayout) bindings[5];
    this.landmarkLayout.setTag(null);
    this.pincodeLayout = (TextInputLayout) bindings[7];
    this.pincodeLayout.setTag(null);
    this.talukaLayout = (TextInputLayout) bindings[9];
    this.talukaLayout.setTag(null);
    this.addressDetailsText.setTag(null);
    this.otherDetailsText.setTag(null);
    // Stores this binding on the root view under the library's dataBinding id, which lets the
    // library find the binding again for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback = new PositionClickListener(this, 1);
    // Setting the flags to 64, the full-rebind bit, makes the first pass bind every section. It
    // also replaces the field's -1 initializer before any pass can read it.
    synchronized (this) {
      mDirtyFlags = 64L;
    }
    // Schedules the first binding pass; the views stay unbound until that pass runs.
    requestRebind();
  }

  /**
   * Runs when the submit button is clicked. The checks stop at the first failure, so each click
   * reports at most one code and at most one layout shows a message. If the address value is null,
   * nothing is checked or posted, and any earlier code stays on screen.
   */
  @Override
  public final void onItemClick(int position, View v) {
    // viewModel
    ProfileEditViewModel viewModel = mViewModel;
    // Set to false only when the category check below fails, and this skips the class and marks
    // steps.
    boolean categoryValid = true;

    // A null view model makes the click do nothing. The catch below sits inside this check, so
    // viewModel is never null where it is used.
    if (viewModel != null) {
      StudentAddressInfo info = viewModel.addressLiveData.getValue();
      // addressInfo points at the live object before any check, so the checks, the log and the
      // request all read the same instance that the inverse listeners edit.
      viewModel.addressInfo = info;
      if (info != null) {
        // Because the chain uses &&, the first failing check decides the code. With Address and
        // Landmark both empty, only code 1 is reported and Landmark is not examined.
        try {
          // each check reports its own error code (1-8) when it fails
          if (viewModel.validateRequired(info.Address, 1)
              && viewModel.validateRequired(viewModel.addressInfo.Landmark, 2)
              && viewModel.validateRequired(viewModel.addressInfo.Pincode, 3)
              && viewModel.validateRequired(viewModel.addressInfo.Taluka, 4)
              && viewModel.validateRequired(viewModel.addressInfo.District, 5)
              && viewModel.validateRequired(viewModel.addressInfo.State, 6)
              && viewModel.validatePhoneNumber(viewModel.addressInfo.ParentMobileNumber, 7)
              && viewModel.validatePhoneNumber(viewModel.addressInfo.StudentMobileNumber, 8)) {
            // Category passes only when it is non-empty and does not contain "Select". A
            // placeholder like "Select category" fails with 9 just like an empty value. The match
            // is case-sensitive, so "select category" passes.
            String category = viewModel.addressInfo.Category;
            if (!TextUtils.isEmpty(category) && !category.contains("Select")) {
              // setValue clears any earlier code at once. It must be called on the main thread,
              // which a click handler runs on. The later codes use postValue, which delivers on a
              // later main-thread turn.
              viewModel.validationError.setValue(0);
            } else {
              viewModel.validationError.setValue(9);
              categoryValid = false;
            }
            if (categoryValid) {
              MutableLiveData<Integer> validationError;
              Integer errorCode;
              // A MakrsObtainedForCourse of 0 fails with code 10, shown on classLayout as "Select
              // class".
              if (viewModel.addressInfo.MakrsObtainedForCourse == 0) {
                validationError = viewModel.validationError;
                errorCode = 10;
              } else {
                // Marks pass when the text is empty or null, which TextUtils.isEmpty treats alike,
                // or when it parses to anything other than zero. For example, "" and "72.5"
                // submit, "0" and "0.00" give code 11, and "abc" throws NumberFormatException,
                // which the catch also turns into 11. Negative text such as "-5" passes.
                if (TextUtils.isEmpty(viewModel.addressInfo.getMarksObtainedOrDefault())
                    || Double.parseDouble(viewModel.addressInfo.getMarksObtainedOrDefault()) != 0.0) {
                  // Loading is posted before the request so the progress overlay appears while it
                  // runs. Nothing in this file sets it back to false.
                  viewModel.isLoading.postValue(Boolean.TRUE);
                  // The admission id is copied just before serialization, so both the logged body
                  // and the sent object carry it.
                  viewModel.addressInfo.AdmissionId = viewModel.admissionId;
                  StringBuilder builder = new StringBuilder().append("Request Body: ");
                  // This JSON string is used only for the debug log; the request below receives
                  // the object itself.
                  Gson gson = new Gson();
                  StudentAddressInfo body = viewModel.addressInfo;
                  String json;
                  // A null body is written as the JSON null literal through a JsonWriter. An
                  // IOException there is rethrown as Gson's unchecked JsonIOException, which the
                  // outer catch handles.
                  if (body == null) {
                    JsonNull jsonNull = JsonNull.INSTANCE;
                    StringWriter writer = new StringWriter();
                    try {
                      gson.toJson(jsonNull, gson.newJsonWriter(writer));
                    } catch (IOException ioException) {
                      throw new JsonIOException(ioException);
                    }
                    json = writer.toString();
                  } else {
                    // Serializing with the runtime class includes the fields of any subclass of
                    // StudentAddressInfo.
                    json = gson.toJson(body, body.getClass());
                  }
                  // Logs the full serialized body at debug level under the UpdateProfile tag,
                  // before the request is sent.
                  Log.d("UpdateProfile", builder.append(json).toString());
                  // Enqueues the update asynchronously with a ProfileUpdateCallback built on the
                  // view model. The return skips the error post below, so a successful submit
                  // keeps the code 0 set in the category step.
                  viewModel.repository.updateStudentInfo(viewModel.addressInfo).enqueue(new ProfileUpdateCallback(viewModel));
                  return;
                }
                // Reached only when the marks text parsed to exactly zero.
                validationError = viewModel.validationError;
                errorCode = 11;
              }
              // One postValue covers both outcomes: 10 for the class value of zero and 11 for zero
              // marks.
              validationError.postValue(errorCode);
            }
          }
        } catch (Exception e) {
          // Any exception from the checks, the marks parse or the request setup ends here. The
          // stack trace is printed and code 11 marks the marks entry; the form keeps its entries.
          e.printStackTrace();
          viewModel.validationError.postValue(11);
        }
      }
    }
  }

  @Override
  public void executeBindings() {
    // The flags are read and reset under the lock. A setter or field change that arrives mid-pass
    // sets fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // field role
    int role = mStep;
    // field viewModel
    ProfileEditViewModel viewModel = mViewModel;
    // 0x48 combines bit 8 (step) with 0x40 (full rebind). Sections are recomputed when the step
    // changes or everything is invalidated, but a view model change alone (0x20) leaves them as
    // they are.
    long roleDirtyFlags = dirtyFlags & 0x48L;
    Drawable otherDetailsIcon;
    Drawable addressDetailsIcon;
    int otherDetailsVisibility;
    int addressDetailsVisibility;
    if (roleDirtyFlags != 0L) {
      // read role == 2
      boolean roleEq2 = role == 2;
      // Role 1 expands addressDetailsLayout and role 2 expands otherDetailsLayout. Any other role,
      // including 0, collapses both. Both can never be open at once, since role holds one value.
      boolean safeRoleEq1 = ViewDataBinding.safeUnbox(role == 1);
      boolean safeRoleEq2 = ViewDataBinding.safeUnbox(roleEq2);
      if (roleDirtyFlags != 0L) {
        if (safeRoleEq1) {
          dirtyFlags = dirtyFlags | 0x1000L | 68719476736L;
        } else {
          dirtyFlags = dirtyFlags | 0x800L | 34359738368L;
        }
      }
      if ((dirtyFlags & 0x48L) != 0L) {
        if (safeRoleEq2) {
          dirtyFlags = dirtyFlags | 0x400L | 274877906944L;
        } else {
          dirtyFlags = dirtyFlags | 0x200L | 137438953472L;
        }
      }
      // For example, step 1 opens the address section and closes the other, step 2 does the
      // reverse, and step 3 closes both.
      if (safeRoleEq1) {
        addressDetailsVisibility = View.VISIBLE;
      } else {
        addressDetailsVisibility = View.GONE;
      }
      // The end icon follows the section's state: the remove icon when open and the add icon when
      // closed. AppCompatResources loads it with the text view's own context, so themed vector
      // drawables resolve.
      if (safeRoleEq1) {
        addressDetailsIcon = AppCompatResources.getDrawable(addressDetailsText.getContext(), R.drawable.ic_baseline_remove_24);
      } else {
        addressDetailsIcon = AppCompatResources.getDrawable(addressDetailsText.getContext(), R.drawable.ic_baseline_add_24);
      }
      otherDetailsVisibility = safeRoleEq2 ? View.VISIBLE : View.GONE;
      if (safeRoleEq2) {
        otherDetailsIcon = AppCompatResources.getDrawable(otherDetailsText.getContext(), R.drawable.ic_baseline_remove_24);
      } else {
        otherDetailsIcon = AppCompatResources.getDrawable(otherDetailsText.getContext(), R.drawable.ic_baseline_add_24);
      }
    } else {
      // These placeholders are never applied, because the block that sets visibility and icons
      // checks the same 0x48 mask.
      otherDetailsIcon = null;
      otherDetailsVisibility = 0;
      addressDetailsIcon = null;
      addressDetailsVisibility = 0;
    }

    String addressError;
    boolean addressErrorEnabled;
    String landmarkError;
    boolean landmarkErrorEnabled;
    String pincodeError;
    boolean pincodeErrorEnabled;
    String talukaError;
    boolean talukaErrorEnabled;
    String districtError;
    boolean districtErrorEnabled;
    String stateError;
    boolean stateErrorEnabled;
    String parentMobileError;
    boolean parentMobileErrorEnabled;
    String studentMobileError;
    boolean studentMobileErrorEnabled;
    String categoryError;
    boolean categoryErrorEnabled;
    String classError;
    boolean classErrorEnabled;
    String marksError;
    boolean marksErrorEnabled;
    String viewModelAddressLiveDataAddress;
    String viewModelAddressLiveDataDistrict;
    String viewModelAddressLiveDataLandmark;
    String viewModelAddressLiveDataMarksObtained;
    String viewModelAddressLiveDataParentMobileNumber;
    String viewModelAddressLiveDataPincode;
    String viewModelAddressLiveDataState;
    String viewModelAddressLiveDataStudentMobileNumber;
    String viewModelAddressLiveDataTaluka;
    int progressVisibility;

    // 0x67 is the union of the three LiveData bits (1, 2, 4), the view model bit 0x20 and the
    // full-rebind bit 0x40. When none of them is set, the error, text and progress values take
    // placeholders that are never applied.
    if ((dirtyFlags & 0x67L) != 0L) {
      // 0x61 covers validationError, the view model and a full rebind, and it is the same mask
      // that later gates the setError calls.
      long errorDirtyFlags = dirtyFlags & 0x61L;
      if (errorDirtyFlags != 0L) {
        // read viewModel.validationError
        MutableLiveData<Integer> viewModelValidationError;
        if (viewModel != null) {
          viewModelValidationError = viewModel.validationError;
        } else {
          viewModelValidationError = null;
        }
        // Registers slot 0, so a later change to validationError calls onFieldChange with
        // localFieldId 0 and sets bit 1. Passing null drops the old observation. By the library's
        // rule, observing takes effect only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelValidationError);
        // read viewModel.validationError.getValue()
        Integer viewModelValidationErrorGetValue;
        if (viewModelValidationError != null) {
          viewModelValidationErrorGetValue = viewModelValidationError.getValue();
        } else {
          viewModelValidationErrorGetValue = null;
        }
        int errorCode;
        // A null code becomes 0, which matches no field, so an unset validationError clears every
        // layout.
        if (viewModelValidationErrorGetValue == null) {
          errorCode = 0;
        } else {
          errorCode = viewModelValidationErrorGetValue;
        }
        // Codes map to fields as follows: 1 Address on addressLayout, 2 Landmark on landmarkLayout, 3
        // Pincode on pincodeLayout, 4 Taluka on talukaLayout, 5 District on districtLayout, 6 State
        // on stateLayout, 7 parent mobile on parentMobileLayout, 8 student mobile on studentMobileLayout, 9
        // category on categoryLayout, 10 class on classLayout and 11 marks on marksLayout. These
        // must stay in step with the codes chosen in onItemClick.
        boolean landmarkInvalid = errorCode == 2;
        boolean districtInvalid = errorCode == 5;
        boolean studentMobileInvalid = errorCode == 8;
        boolean marksInvalid = errorCode == 11;
        boolean pincodeInvalid = errorCode == 3;
        boolean stateInvalid = errorCode == 6;
        boolean categoryInvalid = errorCode == 9;
        boolean addressInvalid = errorCode == 1;
        boolean talukaInvalid = errorCode == 4;
        boolean parentMobileInvalid = errorCode == 7;
        boolean classInvalid = errorCode == 10;
        if (errorDirtyFlags != 0L) {
          dirtyFlags |= landmarkInvalid ? 4194304L : 2097152L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= districtInvalid ? 268435456L : 134217728L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= studentMobileInvalid ? 16777216L : 8388608L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= marksInvalid ? 262144L : 131072L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= pincodeInvalid ? 1048576L : 524288L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= stateInvalid ? 16384L : 8192L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= categoryInvalid ? 4294967296L : 2147483648L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= addressInvalid ? 67108864L : 33554432L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= talukaInvalid ? 1073741824L : 536870912L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= parentMobileInvalid ? 65536L : 32768L;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= classInvalid ? 256L : 128L;
        }
        // Each layout the code does not name gets an empty message and errorEnabled false, so a
        // new code moves the message to its layout and clears the old one. For example, code 7
        // sets parentMobileLayout to "Enter valid contact no." and gives the other ten layouts "".
        landmarkError = landmarkInvalid ? "This field required" : "";
        landmarkErrorEnabled = ViewDataBinding.safeUnbox(landmarkInvalid);
        districtErrorEnabled = ViewDataBinding.safeUnbox(districtInvalid);
        districtError = districtInvalid ? "This field required" : "";
        studentMobileErrorEnabled = ViewDataBinding.safeUnbox(studentMobileInvalid);
        studentMobileError = studentMobileInvalid ? "Enter valid contact no." : "";
        marksError = marksInvalid ? "Enter valid marks" : "";
        marksErrorEnabled = ViewDataBinding.safeUnbox(marksInvalid);
        pincodeError = pincodeInvalid ? "This field required" : "";
        pincodeErrorEnabled = ViewDataBinding.safeUnbox(pincodeInvalid);
        stateError = stateInvalid ? "This field required" : "";
        stateErrorEnabled = ViewDataBinding.safeUnbox(stateInvalid);
        categoryError = categoryInvalid ? "Select valid category" : "";
        categoryErrorEnabled = ViewDataBinding.safeUnbox(categoryInvalid);
        addressErrorEnabled = ViewDataBinding.safeUnbox(addressInvalid);
        addressError = addressInvalid ? "This field required" : "";
        talukaErrorEnabled = ViewDataBinding.safeUnbox(talukaInvalid);
        talukaError = talukaInvalid ? "This field required" : "";
        parentMobileErrorEnabled = ViewDataBinding.safeUnbox(parentMobileInvalid);
        if (parentMobileInvalid) {
          parentMobileError = "Enter valid contact no.";
        } else {
          parentMobileError = "";
        }
        classError = classInvalid ? "Select class" : "";
        classErrorEnabled = ViewDataBinding.safeUnbox(classInvalid);
      } else {
        // These are placeholders for a pass where only address or loading changed; the 0x61 guard
        // below keeps them off the layouts.
        parentMobileError = null;
        stateErrorEnabled = false;
        categoryErrorEnabled = false;
        landmarkError = null;
        classErrorEnabled = false;
        pincodeErrorEnabled = false;
        marksErrorEnabled = false;
        talukaError = null;
        districtError = null;
        landmarkErrorEnabled = false;
        districtErrorEnabled = false;
        studentMobileError = null;
        addressError = null;
        studentMobileErrorEnabled = false;
        marksError = null;
        pincodeError = null;
        stateError = null;
        categoryError = null;
        addressErrorEnabled = false;
        talukaErrorEnabled = false;
        parentMobileErrorEnabled = false;
        classError = null;
      }

      // addressInfo is read only under mask 0x62. Otherwise it stays null, and the resulting null
      // texts are never pushed because setText uses the same mask.
      StudentAddressInfo addressInfo = null;
      if ((dirtyFlags & 0x62L) != 0L) {
        // read viewModel.addressLiveData
        MutableLiveData<StudentAddressInfo> viewModelAddressLiveData;
        if (viewModel != null) {
          viewModelAddressLiveData = viewModel.addressLiveData;
        } else {
          viewModelAddressLiveData = null;
        }
        // Slot 1 ties addressLiveData to onFieldChange, where a new value sets bit 2 and refreshes
        // all nine boxes.
        updateLiveDataRegistration(1, viewModelAddressLiveData);
        if (viewModelAddressLiveData != null) {
          addressInfo = viewModelAddressLiveData.getValue();
        }
      }
      // When the LiveData holds null, every box value is null, and pushing null clears any box
      // that still has text.
      if (addressInfo != null) {
        viewModelAddressLiveDataPincode = addressInfo.Pincode;
        viewModelAddressLiveDataDistrict = addressInfo.District;
        viewModelAddressLiveDataLandmark = addressInfo.Landmark;
        // The marks box is filled through getMarksObtainedOrDefault, while marksListener writes
        // the MarksObtained field. onItemClick also reads the marks through that getter.
        viewModelAddressLiveDataMarksObtained = addressInfo.getMarksObtainedOrDefault();
        viewModelAddressLiveDataTaluka = addressInfo.Taluka;
        viewModelAddressLiveDataAddress = addressInfo.Address;
        viewModelAddressLiveDataState = addressInfo.State;
        viewModelAddressLiveDataParentMobileNumber = addressInfo.ParentMobileNumber;
        viewModelAddressLiveDataStudentMobileNumber = addressInfo.StudentMobileNumber;
      } else {
        viewModelAddressLiveDataStudentMobileNumber = null;
        viewModelAddressLiveDataDistrict = null;
        viewModelAddressLiveDataPincode = null;
        viewModelAddressLiveDataParentMobileNumber = null;
        viewModelAddressLiveDataMarksObtained = null;
        viewModelAddressLiveDataLandmark = null;
        viewModelAddressLiveDataTaluka = null;
        viewModelAddressLiveDataAddress = null;
        viewModelAddressLiveDataState = null;
      }

      // 0x64 covers isLoading, the view model and a full rebind.
      long loadingDirtyFlags = dirtyFlags & 0x64L;
      if (loadingDirtyFlags != 0L) {
        // read viewModel.isLoading
        MutableLiveData<Boolean> viewModelIsLoading;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading;
        } else {
          viewModelIsLoading = null;
        }
        // Slot 2 ties isLoading to onFieldChange, where a new value sets bit 4.
        updateLiveDataRegistration(2, viewModelIsLoading);
        // safeUnbox turns a null LiveData or a null value into false, so the overlay stays GONE
        // until loading is explicitly true.
        boolean loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        if (loadingDirtyFlags != 0L) {
          dirtyFlags |= loading ? 17179869184L : 8589934592L;
        }
        if (!loading) {
          progressVisibility = View.GONE;
        } else {
          progressVisibility = View.VISIBLE;
        }
      } else {
        // This placeholder is never applied, because the visibility call below uses the same 0x64
        // mask.
        progressVisibility = 0;
      }
    } else {
      // When none of the 0x67 bits are set, only the step section can change in this pass, so all
      // of these values stay unused.
      viewModelAddressLiveDataStudentMobileNumber = null;
      viewModelAddressLiveDataTaluka = null;
      viewModelAddressLiveDataDistrict = null;
      districtError = null;
      viewModelAddressLiveDataPincode = null;
      viewModelAddressLiveDataMarksObtained = null;
      viewModelAddressLiveDataAddress = null;
      viewModelAddressLiveDataState = null;
      viewModelAddressLiveDataLandmark = null;
      marksErrorEnabled = false;
      marksError = null;
      districtErrorEnabled = false;
      viewModelAddressLiveDataParentMobileNumber = null;
      talukaError = null;
      landmarkError = null;
      addressErrorEnabled = false;
      addressError = null;
      classErrorEnabled = false;
      categoryErrorEnabled = false;
      categoryError = null;
      studentMobileErrorEnabled = false;
      studentMobileError = null;
      parentMobileErrorEnabled = false;
      parentMobileError = null;
      stateErrorEnabled = false;
      stateError = null;
      landmarkErrorEnabled = false;
      pincodeErrorEnabled = false;
      talukaErrorEnabled = false;
      progressVisibility = 0;
      pincodeError = null;
      classError = null;
    }

    // Text is pushed only when the address data, the view model or everything changed. The adapter
    // skips a box whose text already matches, so a value just written back by an inverse listener
    // does not reset the cursor or start a loop.
    if ((dirtyFlags & 0x62L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(addressInput, viewModelAddressLiveDataAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(districtInput, viewModelAddressLiveDataDistrict);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(landmarkInput, viewModelAddressLiveDataLandmark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(marksInput, viewModelAddressLiveDataMarksObtained);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(parentMobileInput, viewModelAddressLiveDataParentMobileNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(pincodeInput, viewModelAddressLiveDataPincode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(stateInput, viewModelAddressLiveDataState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(studentMobileInput, viewModelAddressLiveDataStudentMobileNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(talukaInput, viewModelAddressLiveDataTaluka);
    }
    // Watchers and the click listener are attached only on a full rebind (bit 0x40), which only
    // the constructor and invalidateAll set.
    if ((0x40L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, addressListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(districtInput, null, null, null, districtListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(landmarkInput, null, null, null, landmarkListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(marksInput, null, null, null, marksListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(parentMobileInput, null, null, null, parentMobileListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(pincodeInput, null, null, null, pincodeListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(stateInput, null, null, null, stateListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(studentMobileInput, null, null, null, studentMobileListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(talukaInput, null, null, null, talukaListener);
      submitButton.setOnClickListener(mCallback);
    }
    // All eleven layouts are refreshed together, so every message reflects one code and no stale
    // error is left on another layout.
    if ((dirtyFlags & 0x61L) != 0L) {
      marksLayout.setError(marksError);
      marksLayout.setErrorEnabled(marksErrorEnabled);
      districtLayout.setError(districtError);
      districtLayout.setErrorEnabled(districtErrorEnabled);
      stateLayout.setError(stateError);
      stateLayout.setErrorEnabled(stateErrorEnabled);
      parentMobileLayout.setError(parentMobileError);
      parentMobileLayout.setErrorEnabled(parentMobileErrorEnabled);
      studentMobileLayout.setError(studentMobileError);
      studentMobileLayout.setErrorEnabled(studentMobileErrorEnabled);
      categoryLayout.setError(categoryError);
      categoryLayout.setErrorEnabled(categoryErrorEnabled);
      classLayout.setError(classError);
      classLayout.setErrorEnabled(classErrorEnabled);
      addressLayout.setError(addressError);
      addressLayout.setErrorEnabled(addressErrorEnabled);
      landmarkLayout.setError(landmarkError);
      landmarkLayout.setErrorEnabled(landmarkErrorEnabled);
      pincodeLayout.setError(pincodeError);
      pincodeLayout.setErrorEnabled(pincodeErrorEnabled);
      talukaLayout.setError(talukaError);
      talukaLayout.setErrorEnabled(talukaErrorEnabled);
    }
    // Both sections and both icons are updated together from the single step value, so the icons
    // always match what is open.
    if ((0x48L & dirtyFlags) != 0L) {
      addressDetailsLayout.setVisibility(addressDetailsVisibility);
      otherDetailsLayout.setVisibility(otherDetailsVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(addressDetailsText, addressDetailsIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(otherDetailsText, otherDetailsIcon);
    }
    // The overlay changes only for loading, view model or full-rebind bits, so an error or text
    // update never hides a running request's progress.
    if ((dirtyFlags & 0x64L) != 0L) {
      progressContainer.setVisibility(progressVisibility);
    }
  }

  /**
   * Turns an observed LiveData change into a dirty bit: slot 0 (validationError) sets 1, slot 1
   * (addressLiveData) sets 2 and slot 2 (isLoading) sets 4. Only fieldId 0, a change of the whole
   * value, counts. Any other slot or field id returns false, and a true result lets the base class
   * schedule a pass.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Any set bit counts. This is true from construction until the first pass, and after each setter
   * or observed change until the next pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * The role parameter is the step that picks which section is open. Bit 8 reaches only the
   * section block, through mask 0x48, and id 6 is the same id setVariable routes here.
   */
  @Override
  public void setStep(int role) {
    this.mStep = role;
    synchronized(this) {
                mDirtyFlags = (mDirtyFlags) | (8L );
            }
        notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Bit 0x20 re-reads all three LiveData fields and re-registers their observers, but it leaves
   * sections, watchers and the click listener untouched, since neither 0x48 nor 0x40 includes it.
   * The inverse listeners and onItemClick read mViewModel when they run, so they follow the new
   * model at once.
   */
  @Override
  public void setViewModel(ProfileEditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
                mDirtyFlags = (mDirtyFlags) | (32L );
            }
        notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * Assigns 64 rather than OR-ing it in. Every mask tested in executeBindings includes 0x40, so
   * this one bit runs every block, and any narrower pending bits are covered as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  /**
   * Id 26 routes to setViewModel and id 6 to setStep, the same ids the setters send through
   * notifyPropertyChanged. The variable is cast without a type check, so for id 6 it must be a
   * non-null Integer. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (26 == variableId) {
      setViewModel((ProfileEditViewModel) variable);
      return true;
    }
    if (6 == variableId) {
      setStep((Integer) variable);
      return true;
    }
    return false;
  }
}
