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

import m.k0;

import o.d;
import o.l0.e_2;
import o.l0.l_2;
import o.l0.q;
import o.l0.r;

/**
 * The quoted names in the parameter annotations are the keys sent. Java parameter names can change
 * freely, but those strings must match what the server expects.
 */
public interface CourseApi {
    @e_2("api/Login")
    d<User> login(@q("fcmToken") String fcmToken);

    @e_2("api/GetValidateCredentialAPI")
    d<ValidatePassword> getValidateCredential();

    @e_2("api/VideoStreaming/GetVideoStreaming")
    d<List<CourseResponse>> getVideoStreaming(@r HashMap<String,String> admissionId);

    @e_2("api/VideoStreaming/GetSubjectVideos")
    d<ChapterResponse> getSubjectVideos(@q("subjectId") String subjectId);

    /**
     * This uses the same path as getSubjectVideos. This overload adds admissionId and courseId,
     * and it takes every id as an int.
     */
    @e_2("api/VideoStreaming/GetSubjectVideos")
    d<ChapterResponse> getSubjectVideosForAdmission(@q("subjectId") int subjectId,
                                                    @q("admissionId") int admissionId,
                                                    @q("courseId") int courseId);

    @e_2("api/VideoStreaming/GetStudentInfo")
    d<StudentAddressInfo> getStudentInfo(@q("admissionId") int admissionId);

    @l_2("api/VideoStreaming/UpdateStudentInfo")
    d<ResponseModel> updateStudentInfo(@o.l0.a StudentAddressInfo studentAddressInfo);

    @e_2("api/VideoStreaming/GetInstallmentInfo")
    d<PaymentInfo> getInstallmentInfo(@q("admissionId") int admissionId, @q("studentCode") String studentCode);

    /**
     * courseIds is a single String, so a caller with several ids must join them into that one
     * value.
     */
    @e_2("api/VideoStreaming/GetCourseExamSchedules")
    d<List<NotifyModel>> getExamSchedules(@q("courseIds") String courseIds);

    @e_2("api/Config")
    d<ConfigResponse> getConfig();

    /**
     * The key is lower-case "studentid", unlike the camel-case keys above. Keep it as written.
     */
    @e_2("api/logout")
    d<k0> logout(@q("studentid") String studentId);
}
