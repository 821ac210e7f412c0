package app.profile.edit;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.db.TutorialsDatabase;

import com.fennolor.eclass.api.CourseApi;
import app.storage.dao.UserDao;

import g.y.AppHelpers;

/**
 * Loads student info on creation and validates form fields, reporting the failing field's code
 * through validationError.
 */
public class ProfileEditViewModel extends AndroidViewModel {

    //Defining variable for our class here
    public CourseApi repository;
    public MutableLiveData<Integer> validationError;
    public MutableLiveData<Boolean> isLoading;
    public int admissionId;
    public MutableLiveData<StudentAddressInfo> addressLiveData;
    public MutableLiveData<ResponseModel> updateResponse;
    public User user;
    public UserDao userDao;
    public TutorialsDatabase database;
    public StudentAddressInfo addressInfo;

    //Constructor of our class
    public ProfileEditViewModel(@NonNull Application application) {
        super(application);
        // Initialize components
        BaseApp baseApp = (BaseApp) application;
        repository = baseApp.apiService;

        admissionId = AppHelpers.getAdmissionId(application);
        //Assigning value to our variable
        addressLiveData = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        validationError = new MutableLiveData<>();
        updateResponse = new MutableLiveData<>();

        //Get student info...........
        isLoading.postValue(true);
        repository.getStudentInfo(admissionId).enqueue(new StudentAddressCallback(this));

        database = baseApp.database;
        userDao = database.userDao();
    }

    /**
     * The fragment calls this on the database query executor, never on the main thread.
     */
    public void updateUser() {
        userDao.updateUser(user);
    }

    //Method to validate any field
    public final boolean validateRequired(String input, int errorCode) {
        // setValue must be called on the main thread. A value of 0 clears the error; errorCode is
        // the field code the fragment maps to a step and a focus target.
        if (!TextUtils.isEmpty(input)) {
            validationError.setValue(0);
            return true;
        } else {
            validationError.setValue(errorCode);
            return false;
        }
    }

    //Method to validate phone number
    public final boolean validatePhoneNumber(String input, int errorCode) {
        // Needs exactly 10 characters of any kind; "12345678901" (11 characters) fails.
        if (!TextUtils.isEmpty(input) && input.length() == 10) {
            validationError.setValue(0);
            return true;
        } else {
            validationError.setValue(errorCode);
            return false;
        }
    }
}
