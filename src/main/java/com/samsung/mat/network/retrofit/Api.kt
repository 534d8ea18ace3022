/*
 * Declares the service endpoints for Retrofit, which builds the implementation from these
 * annotations. Each method returns an unexecuted Call whose body converts to CommResponse; the
 * caller must execute or enqueue it before anything is sent. Relative paths resolve against the
 * Retrofit instance's base URL. Null query, field or part arguments are left out of the request,
 * so Kotlin defaults of null send nothing. Int defaults of 0 are still sent.
 */
package com.samsung.mat.network.retrofit

import com.samsung.mat.network.CommResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

internal interface Api {
    /**
     * The credentials go in a form-encoded body rather than the URL.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("user_id") userId: String? = null,
        @Field("passwd") pass: String? = null,
        @Field("device_id") deviceId: String? = null
    ): Call<CommResponse>

    @GET
    fun loginSSO(@Url url: String): Call<CommResponse>

    /**
     * With only auditId set, the request becomes main?audit_id=<value>; the three null filters are
     * dropped.
     */
    @GET("main")
    fun mainList(
        @Query("audit_id") auditId: String? = null,
        @Query("category_type") category: String? = null,
        @Query("mapping_code") mapping_code: String? = null,
        @Query("device_id") deviceId: String? = null
    ): Call<CommResponse>

    @GET("delegate")
    fun delegateList(): Call<CommResponse>

    /**
     * A POST with no body; all user ids travel as one query value.
     */
    @POST("delegate")
    fun delegateUsers(@Query("user_ids") user_ids: String? = null): Call<CommResponse>

    /**
     * Non-null Int, so delegation_id is always present in the query.
     */
    @DELETE("delegate")
    fun delegateDelete(@Query("delegation_id") delegation_id: Int): Call<CommResponse>

    /**
     * Page is a non-null Int, so omitting it still sends page=0.
     */
    @GET("search")
    fun delegateSearch(
        @Query("user_id") user_id: String? = null,
        @Query("page") page: Int = 0
    ): Call<CommResponse>

    @GET("config")
    fun config(@Query("user_id") userId: String? = null): Call<CommResponse>

    /**
     * A null noticeId is omitted, unlike the Int parameters with 0 defaults.
     */
    @GET("notices")
    fun notifications(
        @Query("audit_id") auditId: String? = null,
        @Query("notice_id") noticeId: Int? = null
    ): Call<CommResponse>

    @GET("logout")
    fun logout(): Call<CommResponse>

    @GET("sendPasswd")
    fun sendPassword(@Query("user_id") userId: String? = null): Call<CommResponse>

    /**
     * All three password values are form fields in the body, each omitted if null.
     */
    @FormUrlEncoded
    @POST("changePasswd")
    fun changePassword(
        @Field("passwd") oldPass: String? = null,
        @Field("new_passwd") newPass: String? = null,
        @Field("confirm_passwd") confirmPass: String? = null
    ): Call<CommResponse>

    @GET("profile")
    fun profile(): Call<CommResponse>

    @GET("ship")
    fun shipToAddressGetReq(): Call<CommResponse>

    /**
     * A POST that carries the address only in the query string, with no body.
     */
    @POST("ship")
    fun shipToAddressPostReq(
        @Query("audit_id") auditId: String? = null,
        @Query("serial_no") serialNo: String? = null,
        @Query("addr") addr: String? = null,
        @Query("city_name") cityName: String? = null,
        @Query("state_name") stateName: String? = null,
        @Query("zip_code") zipCode: String? = null
    ): Call<CommResponse>

    /**
     * limit is always sent and defaults to limit=0; the other six filters appear only when
     * non-null.
     */
    @GET("bulkApprovalList")
    fun getBulkApprovalList(
        @Query("last_serialno") lastSerialNumber: String? = null,
        @Query("limit") limit: Int = 0,
        @Query("audit_id") auditId: String? = null,
        @Query("category_type") category: String? = null,
        @Query("state") state: String? = null,
        @Query("mapping_code") mapping_code: String? = null,
        @Query("qr_yn") qrYN: String? = null
    ): Call<CommResponse>

    /**
     * Takes the same filters as getBulkApprovalList, without last_serialno and limit.
     */
    @POST("bulkApprovalConfirm")
    fun bulkApprovalConfirm(
        @Query("audit_id") auditId: String? = null,
        @Query("category_type") category: String? = null,
        @Query("state") state: String? = null,
        @Query("mapping_code") mapping_code: String? = null,
        @Query("qr_yn") qrYN: String? = null
    ): Call<CommResponse>

    @GET("categoryList")
    fun getCategoryList(
        @Query("audit_id") auditId: String? = null,
        @Query("category_type") category: String? = null,
        @Query("bar_code") barCode: String? = null
    ): Call<CommResponse>

    /**
     * Has the same parameter set and encoding as getBulkApprovalList, aimed at the assetList path.
     */
    @GET("assetList")
    fun getAssetList(
        @Query("last_serialno") lastSerialNumber: String? = null,
        @Query("limit") limit: Int = 0,
        @Query("audit_id") auditId: String? = null,
        @Query("category_type") category: String? = null,
        @Query("state") state: String? = null,
        @Query("mapping_code") mapping_code: String? = null,
        @Query("qr_yn") qrYN: String? = null
    ): Call<CommResponse>

    @GET("asset")
    fun getAsset(
        @Query("audit_id") auditId: String? = null,
        @Query("serial_no") serialNumber: String? = null,
        @Query("qr_code") qrCode: String? = null
    ): Call<CommResponse>

    /**
     * All seven values, including barCode, travel as query parameters on a GET.
     */
    @GET("confirm")
    fun confirmAsset(
        @Query("audit_id") auditId: String? = null,
        @Query("serial_no") serialNumber: String? = null,
        @Query("qr_code") qrCode: String? = null,
        @Query("bar_code") barCode: String? = null,
        @Query("state") state: String? = null,
        @Query("at_home") atHome: String? = null,
        @Query("at_office") atOffice: String? = null
    ): Call<CommResponse>


    /**
     * The unnamed part must be a MultipartBody.Part carrying its own name and headers. The named
     * parts wrap plain values in RequestBody, and a null part is skipped.
     */
    @Multipart
    @POST("confirmupload")
    fun confirmAssetMultipart(
        @Part multipartBody: MultipartBody.Part?,
        @Part("audit_id") auditId: RequestBody?,
        @Part("serial_no") serialNumber: RequestBody?,
        @Part("qr_code") qrCode: RequestBody?,
        @Part("state") state: RequestBody?,
        @Part("at_home") atHome: RequestBody?,
        @Part("at_office") atOffice: RequestBody?
    ): Call<CommResponse>


    /**
     * Title and content are URL-encoded into the query string, not sent as a body.
     */
    @GET("issue")
    fun reportIssue(
        @Query("audit_id") auditId: String? = null,
        @Query("serial_no") serialNumber: String? = null,
        @Query("issue_type") issueType: String? = null,
        @Query("title") title: String? = null,
        @Query("content") content: String? = null
    ): Call<CommResponse>

    @GET("versionnew")
    fun getVersion(@Query("version") version: String? = null): Call<CommResponse>

}
