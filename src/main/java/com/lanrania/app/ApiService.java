/*
 * Declares the backend's Retrofit endpoints, and every endpoint answers with an RxJava Observable
 * of the shared Model envelope. Splash and the action-path POST send only form fields. The cashier
 * calls also send the session token in the Authorization header, and their action path segment
 * picks the cashier endpoint.
 */
package com.lanrania.app;

import com.lanrania.models.Model;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The backend's calls, relative to Config.BASE_URL.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("splash")
    Observable<Model> apiSplash(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{action}")
    Observable<Model> apiLogin(@Path("action") String action, @FieldMap Map<String, String> params);

    @GET("cashier/{action}")
    Observable<Model> apiGetCashier(@Path("action") String action, @QueryMap Map<String, String> params,
                                    @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("cashier/{action}")
    Observable<Model> apiPostCashier(@Path("action") String action, @FieldMap Map<String, String> params,
                                     @Header("Authorization") String token);

    @Multipart
    @POST("cashier/upload")
    Observable<Model> apiUpload(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> params,
                                @Header("Authorization") String token);
}
