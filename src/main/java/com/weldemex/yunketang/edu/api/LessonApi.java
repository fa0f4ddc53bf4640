package com.weldemex.yunketang.edu.api;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The school's live lesson API: a ticket to enter a live lesson (its "no"), the ticket's state
 * until the live room is ready ("extra" and "user"), and a lesson's replay.
 */
public interface LessonApi {

    @FormUrlEncoded
    @POST("lessons/{taskId}/live_tickets")
    Observable<JsonObject> getLiveTicket(@Path("taskId") int taskId, @Field("device") String device);

    @GET("lessons/{taskId}/live_tickets/{ticket}")
    Observable<JsonObject> getLiveTicketInfo(@Path("taskId") int taskId, @Path("ticket") String ticket);

    @GET("lessons/{taskId}/replay")
    Observable<JsonObject> getLiveReplay(@Path("taskId") int taskId, @Query("device") String device);
}
