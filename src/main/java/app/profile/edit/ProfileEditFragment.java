/*
 * Lets the user edit address and other profile details in two collapsible steps. onCreateView
 * inflates the binding. onViewCreated fills the category and class dropdowns, then observes the
 * ProfileEditViewModel through the view lifecycle: the stored user, the address info from the
 * server, the update response and validation error codes. A successful update copies the new
 * address and parent mobile number into the stored user, saves it on the database executor and
 * returns to the dashboard. Dropdown picks are written straight into the address info held by
 * addressLiveData.
 */
package app.profile.edit;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;

import app.fragment.ToastFragment;
import app.ui.databinding.RegistrationFormBaseBinding;
import h.d.b.k.dashboard.DashboardFragment;

import g.y.AppHelpers;

public class ProfileEditFragment extends ToastFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Created in onViewCreated, so it is null before then; onUserChanged and the observers depend
     * on it.
     */
    public ProfileEditViewModel viewModel;
    public RegistrationFormBaseBinding binding;
    /**
     * Built in setupDropdowns; onItemClick compares against these instances to tell the two
     * dropdowns apart.
     */
    public ArrayAdapter<String> categoryAdapter;
    public ArrayAdapter<String> classAdapter;
    public User user;


    /**
     * Null emissions are ignored, so the last known user is kept for the update step.
     */
    public void onUserChanged(User user) {
        if (user != null) {
            this.user = user;
            // Copied into the ViewModel because the update response handler reads viewModel.user,
            // not this field.
            this.viewModel.user = user;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.profile_edit_fragment, container, false);
        //Set initial state of the binding.
        this.binding.executePendingBindings();
        // With a lifecycle owner set, LiveData used in the layout's binding expressions refreshes
        // the views when it changes.
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // An exception anywhere in this setup is only printed. Every step after the failing one is
        // skipped, such as the observers or setViewModel.
        try {
            // preparing values for category and class.
            setupDropdowns();
            this.binding.addressDetailsText.setOnClickListener(this);
            this.binding.otherDetailsText.setOnClickListener(this);
            this.binding.backImage.setOnClickListener(this);
            // marksLayout starts disabled; picking a class other than position 0, by hand or from
            // loaded address info, enables it.
            this.binding.marksLayout.setEnabled(false);
            this.binding.setStep(1);
            // ViewModelProvider(this) scopes the ViewModel to the fragment, so it outlives
            // configuration changes and its constructor sends the student info request once per
            // scope.
            this.viewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);

            // Observers use getViewLifecycleOwner so they stop with the view and are not stacked
            // up when the view is recreated.
            this.viewModel.userDao.observeFirstUser().observe(getViewLifecycleOwner(), this::onUserChanged);
            // setupDropdowns ran first, so classAdapter exists when this observer reads its count.
            this.viewModel.addressLiveData.observe(getViewLifecycleOwner(), new Observer<StudentAddressInfo>() {
                @Override
                public void onChanged(@Nullable StudentAddressInfo addressInfo) {
                    // A null value, posted after a failed load or a failed update, leaves the
                    // fields as they are.
                    if (addressInfo != null) {
                        //set category and course.
                        binding.categoryInput.setText(addressInfo.Category, false);
                        // MakrsObtainedForCourse is used as an index into the class list, and an
                        // out-of-range value keeps the default selection. Example: 0 picks the
                        // first item and disables marksInput and marksLayout.
                        if (addressInfo.MakrsObtainedForCourse < classAdapter.getCount()) {
                            // Passing false for filter sets the text without filtering the list or
                            // opening the dropdown.
                            binding.classInput.setText(classAdapter.getItem(addressInfo.MakrsObtainedForCourse), false);
                            binding.marksInput.setEnabled(!(addressInfo.MakrsObtainedForCourse == 0));
                            binding.marksLayout.setEnabled(!(addressInfo.MakrsObtainedForCourse == 0));
                        }
                    }
                }
            });

            this.viewModel.updateResponse.observe(getViewLifecycleOwner(), new Observer<ResponseModel>() {
                @Override
                public void onChanged(@Nullable ResponseModel response) {
                    // status defaults to "" so the contains check below works when Status is null
                    // or empty.
                    String status = "";
                    if (response != null && !TextUtils.isEmpty(response.Status)) {
                        status = response.Status;
                    }
                    // The check is contains and case-sensitive: "Success" or "UpdateSuccess" pass,
                    // while "success" shows the retry toast.
                    if (response != null && status.contains("Success")) {
                        // With no observed user the local save is skipped, but the toast and
                        // navigation still happen.
                        if (viewModel.user != null) {
                            // These read viewModel.addressInfo, not addressLiveData's value, so
                            // that field must hold the submitted info by the time the response
                            // arrives.
                            viewModel.user.student_Address = viewModel.addressInfo.Address;
                            viewModel.user.mobile_no = viewModel.addressInfo.ParentMobileNumber;
                            // The DAO write runs on Room's query executor because Room rejects
                            // database access on the main thread by default.
                            viewModel.database.getQueryExecutor().execute(() -> viewModel.updateUser());
                        }
                        showToast(response.Message);
                        AppHelpers.showFragment(getActivity(), DashboardFragment.class.getName());
                    } else {
                        Toast.makeText(mContext, "Please try after sometime!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            this.viewModel.validationError.observe(getViewLifecycleOwner(), error -> {
                // Codes 1 to 6 belong to step 1 and 7 to 11 to step 2. A code of 0 means valid and
                // changes neither the step nor the focus. Example: 8 opens step 2 and focuses
                // studentMobileInput.
                if (error != null) {
                    // error > 6 also catches codes above 11. Example: 12 opens step 2 but matches
                    // no field below, so focus stays put.
                    if (error > 0 && error <= 6) {
                        this.binding.setStep(1);
                    } else if (error > 6) {
                        this.binding.setStep(2);
                    }
                    if (error == 1) {
                        this.binding.addressInput.requestFocus();
                    } else if (error == 2) {
                        this.binding.landmarkInput.requestFocus();
                    } else if (error == 3) {
                        this.binding.pincodeInput.requestFocus();
                    } else if (error == 4) {
                        this.binding.talukaInput.requestFocus();
                    } else if (error == 5) {
                        this.binding.districtInput.requestFocus();
                    } else if (error == 6) {
                        this.binding.stateInput.requestFocus();
                    } else if (error == 7) {
                        this.binding.parentMobileInput.requestFocus();
                    } else if (error == 8) {
                        this.binding.studentMobileInput.requestFocus();
                    } else if (error == 9) {
                        this.binding.categoryInput.requestFocus();
                    } else if (error == 10) {
                        this.binding.classInput.requestFocus();
                    } else if (error == 11) {
                        this.binding.marksInput.requestFocus();
                    }
                }
            });
            //Set initial state of the binding.
            this.binding.setViewModel(this.viewModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Returns to the dashboard without saving anything.
        if (v.getId() == R.id.ivBack) {
            AppHelpers.showFragment(getActivity(), DashboardFragment.class.getName());
        } else {
            // Toggle the clicked section open, or collapse it when it is already shown
            int step = 0;
            // Example: on step 2, tapping tvAddress opens step 1, and tapping it again sets step 0
            // so both sections collapse. Any other listened view toggles step 2 the same way.
            if (v.getId() == R.id.tvAddress) {
                if (binding.getStep() != 1) {
                    step = 1;
                }
            } else if (binding.getStep() != 2) {
                step = 2;
            }
            binding.setStep(step);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // addressLiveData may still hold no value before address info loads, or null after a
        // failure. The NullPointerException is caught, so the pick shows in the field but is not
        // stored.
        try {
            if (parent.getAdapter().equals(categoryAdapter)) {
                viewModel.addressLiveData.getValue().Category = categoryAdapter.getItem(position);
            } else if (parent.getAdapter().equals(classAdapter)) {
                // Position 0 disables marksInput and marksLayout, the same rule applied when
                // address info loads.
                binding.marksInput.setEnabled(!(position == 0));
                binding.marksLayout.setEnabled(!(position == 0));
                // The position is stored as MakrsObtainedForCourse, the same index the address
                // observer reads back into classInput.
                binding.getViewModel().addressLiveData.getValue().MakrsObtainedForCourse = position;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs binding from onCreateView and an attached context, since requireContext throws when
     * the fragment is detached.
     */
    public final void setupDropdowns() {
        categoryAdapter = new ArrayAdapter<>(
                requireContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.array_category));
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classAdapter = new ArrayAdapter<>(
                requireContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.array_class));
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //     Set adapters for category and course.
        binding.categoryInput.setInputType(InputType.TYPE_NULL);
        binding.classInput.setInputType(InputType.TYPE_NULL);
        binding.categoryInput.setAdapter(categoryAdapter);
        binding.classInput.setAdapter(classAdapter);
        binding.categoryInput.setOnItemClickListener(this);
        binding.classInput.setOnItemClickListener(this);
        // setText
        binding.categoryInput.setText(categoryAdapter.getItem(0), false);
        binding.classInput.setText(classAdapter.getItem(0), false);
    }
}
