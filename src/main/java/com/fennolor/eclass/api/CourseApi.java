/*
 * Declares the server calls for login, credential checks, course and subject videos, student info,
 * installments, exam schedules, config and logout. Retrofit builds the implementation, resolves
 * each relative path against its base URL and adds the annotated query parameters or JSON body.
 * Each method returns a Call that sends nothing until it is executed or enqueued, and a Call can
 * be run only once.
 */
package com.fennolor.eclass.api;

import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ConfigResponse;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.NotifyModel;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ValidatePassword;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CourseApi {
    /**
     * The token is sent as the fcmToken query parameter of a GET request.
     */
    @GET("api/Login")
    Call<User> login(@Query("fcmToken") String fcmToken);

    @GET("api/GetValidateCredentialAPI")
    Call<ValidatePassword> getValidateCredential();

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters are sent.
     */
    @GET("api/VideoStreaming/GetVideoStreaming")
    Call<List<CourseResponse>> getVideoStreaming(@QueryMap HashMap<String,String> params);

    @GET("api/VideoStreaming/GetSubjectVideos")
    Call<ChapterResponse> getSubjectVideos(@Query("subjectId") String subjectId);

    /**
     * Uses the same endpoint as getSubjectVideos and adds the admission and course ids as integer
     * query parameters.
     */
    @GET("api/VideoStreaming/GetSubjectVideos")
    Call<ChapterResponse> getSubjectVideosForAdmission(@Query("subjectId") int subjectId,
                                                       @Query("admissionId") int admissionId,
                                                       @Query("courseId") int courseId);

    @GET("api/VideoStreaming/GetStudentInfo")
    Call<StudentAddressInfo> getStudentInfo(@Query("admissionId") int admissionId);

    /**
     * The StudentAddressInfo object is serialized by the Retrofit converter as the request body.
     */
    @POST("api/VideoStreaming/UpdateStudentInfo")
    Call<ResponseModel> updateStudentInfo(@Body StudentAddressInfo studentAddressInfo);

    @GET("api/VideoStreaming/GetInstallmentInfo")
    Call<PaymentInfo> getInstallmentInfo(@Query("admissionId") int admissionId, @Query("studentCode") String studentCode);

    /**
     * All course ids go in one string parameter, so the caller must build the format the server
     * expects.
     */
    @GET("api/VideoStreaming/GetCourseExamSchedules")
    Call<List<NotifyModel>> getExamSchedules(@Query("courseIds") String courseIds);

    @GET("api/Config")
    Call<ConfigResponse> getConfig();

    /**
     * Returns the raw ResponseBody, which the caller must close after reading so that the
     * connection is released.
     */
    @GET("api/logout")
    Call<ResponseBody> logout(@Query("studentid") String studentId);
}
