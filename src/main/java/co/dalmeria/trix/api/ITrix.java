/*
 * Declares each server call as a Retrofit method: the annotation gives verb and path, @Path fills
 * the braces, @Query appends parameters, @Field builds a form body, and @Body or @Part carries the
 * request body. Most overloads share a path and differ only in which parameters are sent, so
 * picking an overload picks the query string. When called through AuthenticationInvocationHandler,
 * a Callback in last place marks the asynchronous form, and a 401 on either form leads to one new
 * sign-in and one repeat of the call. The return type decides how the answer is read: DTOs and
 * views are converted from JSON, a Response comes back raw.
 */
package co.dalmeria.trix.api;

import co.dalmeria.trix.api.v2.PersonalNotificationData;
import co.dalmeria.trix.api.v2.PostData;
import co.dalmeria.trix.api.v2.request.MessageFCM;
import co.dalmeria.trix.api.v2.response.FileUpload;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedString;

/**
 * The server's REST API as Retrofit sees it, relative to the "/api" endpoint. Entities live in
 * collections named as in Trix.getSelf ("/posts/{id}", "/stations/{id}", ...): a read of an
 * association is GET "/collection/{id}/association", an association is set with a text/uri-list
 * body, queries are under "/collection/search/name", and the "_XxxProjection" forms pass the
 * projection name. Each call has a blocking form and a form that reports to a Callback.
 * Reads of pages answer {"content": [...]}; creates answer 201 with a Location header; updates
 * and deletes answer 204.
 */
public interface ITrix {

    /**
     * PUT with a form-encoded body holding the single field state, postId going into the path:
     * convertPost(12, s) sends PUT /posts/12/convert with body state=s, and the answer's content
     * is read as one PostView.
     */
    @FormUrlEncoded
    @PUT("/posts/{postId}/convert")
    ContentResponse<PostView> convertPost(@Path("postId") Integer postId, @Field("state") String state);

    /**
     * Asynchronous form of the same request; a null state is left out of the form body, since
     * Retrofit skips null fields.
     */
    @FormUrlEncoded
    @PUT("/posts/{postId}/convert")
    void convertPost(@Path("postId") Integer postId, @Field("state") String state, Callback<ContentResponse<PostView>> callback);

    @GET("/terms/search/countTerms")
    ContentResponse<List<TermDto>> countTerms(@Query("termsIds") List<Integer> termsIds);

    /**
     * The same terms list goes to the callback's success, or a RetrofitError to failure, instead
     * of being returned.
     */
    @GET("/terms/search/countTerms")
    void countTerms(@Query("termsIds") List<Integer> termsIds, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Adds projection after the termsIds; the content list is read as TermProjectionDto rather
     * than TermDto.
     */
    @GET("/terms/search/countTerms")
    ContentResponse<List<TermProjectionDto>> countTerms_TermProjection(@Query("termsIds") List<Integer> termsIds, @Query("projection") String projection);

    @GET("/terms/search/countTerms")
    void countTerms_TermProjection(@Query("termsIds") List<Integer> termsIds, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * The blocking delete returns the raw Response, whose status is the whole result; an error
     * status comes back as a thrown RetrofitError instead. A null id fails before any request is
     * sent, because Retrofit refuses null path values.
     */
    @DELETE("/audios/{id}")
    Response deleteAudio(@Path("id") Integer id);

    /**
     * Void means there is no answer body to convert, so a successful delete carries nothing but
     * the Response.
     */
    @DELETE("/audios/{id}")
    void deleteAudio(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Addresses the audio's image association, not the /images collection: deleteAudioImage(5)
     * sends DELETE /audios/5/image.
     */
    @DELETE("/audios/{id}/image")
    Response deleteAudioImage(@Path("id") Integer id);

    @DELETE("/audios/{id}/image")
    void deleteAudioImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /authCredentials/{id}, answered with 204 on success.
     */
    @DELETE("/authCredentials/{id}")
    Response deleteAuthCredential(@Path("id") Integer id);

    /**
     * Asynchronous form; an error status reaches failure, never success.
     */
    @DELETE("/authCredentials/{id}")
    void deleteAuthCredential(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The credential's network association: deleteAuthCredentialNetwork(2) sends DELETE
     * /authCredentials/2/network.
     */
    @DELETE("/authCredentials/{id}/network")
    Response deleteAuthCredentialNetwork(@Path("id") Integer id);

    @DELETE("/authCredentials/{id}/network")
    void deleteAuthCredentialNetwork(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /cells/{id}; the cell's post, row and term associations have their own paths below.
     */
    @DELETE("/cells/{id}")
    Response deleteCell(@Path("id") Integer id);

    @DELETE("/cells/{id}")
    void deleteCell(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Only the cell's post association is addressed: deleteCellPost(8) sends DELETE /cells/8/post.
     */
    @DELETE("/cells/{id}/post")
    Response deleteCellPost(@Path("id") Integer id);

    @DELETE("/cells/{id}/post")
    void deleteCellPost(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The cell's row association, DELETE /cells/{id}/row.
     */
    @DELETE("/cells/{id}/row")
    Response deleteCellRow(@Path("id") Integer id);

    @DELETE("/cells/{id}/row")
    void deleteCellRow(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The cell's term association, DELETE /cells/{id}/term.
     */
    @DELETE("/cells/{id}/term")
    Response deleteCellTerm(@Path("id") Integer id);

    @DELETE("/cells/{id}/term")
    void deleteCellTerm(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /comments/{id}; the author and post associations have separate paths.
     */
    @DELETE("/comments/{id}")
    Response deleteComment(@Path("id") Integer id);

    @DELETE("/comments/{id}")
    void deleteComment(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The comment's author association: DELETE /comments/{id}/author.
     */
    @DELETE("/comments/{id}/author")
    Response deleteCommentAuthor(@Path("id") Integer id);

    @DELETE("/comments/{id}/author")
    void deleteCommentAuthor(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The comment's post association: DELETE /comments/{id}/post.
     */
    @DELETE("/comments/{id}/post")
    Response deleteCommentPost(@Path("id") Integer id);

    @DELETE("/comments/{id}/post")
    void deleteCommentPost(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /containerSections/{id}; a network refers to such sections through its footer, header
     * and sidemenu associations, as their getters' return types show.
     */
    @DELETE("/containerSections/{id}")
    Response deleteContainerSection(@Path("id") Integer id);

    @DELETE("/containerSections/{id}")
    void deleteContainerSection(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /documents/{id}.
     */
    @DELETE("/documents/{id}")
    Response deleteDocument(@Path("id") Integer id);

    @DELETE("/documents/{id}")
    void deleteDocument(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /images/{id}, the image collection itself rather than an association that points at
     * an image.
     */
    @DELETE("/images/{id}")
    Response deleteImage(@Path("id") Integer id);

    @DELETE("/images/{id}")
    void deleteImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /menuEntries/{id}.
     */
    @DELETE("/menuEntries/{id}")
    Response deleteMenuEntry(@Path("id") Integer id);

    @DELETE("/menuEntries/{id}")
    void deleteMenuEntry(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /networks/{id}; the network's image and section associations follow, each under
     * /networks/{id}/ and its own name.
     */
    @DELETE("/networks/{id}")
    Response deleteNetwork(@Path("id") Integer id);

    @DELETE("/networks/{id}")
    void deleteNetwork(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /networkCreates/{id}, a collection with its own path, separate from /networks.
     */
    @DELETE("/networkCreates/{id}")
    Response deleteNetworkCreate(@Path("id") Integer id);

    @DELETE("/networkCreates/{id}")
    void deleteNetworkCreate(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's favicon association, an image as getNetworkFavicon's return type shows.
     */
    @DELETE("/networks/{id}/favicon")
    Response deleteNetworkFavicon(@Path("id") Integer id);

    @DELETE("/networks/{id}/favicon")
    void deleteNetworkFavicon(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's footer association, which getNetworkFooter reads back as a
     * ContainerSectionDto.
     */
    @DELETE("/networks/{id}/footer")
    Response deleteNetworkFooter(@Path("id") Integer id);

    @DELETE("/networks/{id}/footer")
    void deleteNetworkFooter(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's header association, likewise a container section.
     */
    @DELETE("/networks/{id}/header")
    Response deleteNetworkHeader(@Path("id") Integer id);

    @DELETE("/networks/{id}/header")
    void deleteNetworkHeader(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's loginImage association.
     */
    @DELETE("/networks/{id}/loginImage")
    Response deleteNetworkLoginImage(@Path("id") Integer id);

    @DELETE("/networks/{id}/loginImage")
    void deleteNetworkLoginImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's logoImage association.
     */
    @DELETE("/networks/{id}/logoImage")
    Response deleteNetworkLogoImage(@Path("id") Integer id);

    @DELETE("/networks/{id}/logoImage")
    void deleteNetworkLogoImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's sidemenu association, the third of its container-section associations.
     */
    @DELETE("/networks/{id}/sidemenu")
    Response deleteNetworkSidemenu(@Path("id") Integer id);

    @DELETE("/networks/{id}/sidemenu")
    void deleteNetworkSidemenu(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The network's splashImage association.
     */
    @DELETE("/networks/{id}/splashImage")
    Response deleteNetworkSplashImage(@Path("id") Integer id);

    @DELETE("/networks/{id}/splashImage")
    void deleteNetworkSplashImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /pages/{id}.
     */
    @DELETE("/pages/{id}")
    Response deletePage(@Path("id") Integer id);

    @DELETE("/pages/{id}")
    void deletePage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The page's station association: DELETE /pages/{id}/station.
     */
    @DELETE("/pages/{id}/station")
    Response deletePageStation(@Path("id") Integer id);

    @DELETE("/pages/{id}/station")
    void deletePageStation(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /passwordResets/{id}.
     */
    @DELETE("/passwordResets/{id}")
    Response deletePasswordReset(@Path("id") Integer id);

    @DELETE("/passwordResets/{id}")
    void deletePasswordReset(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /persons/{id}; cover, image and user are separate associations below.
     */
    @DELETE("/persons/{id}")
    Response deletePerson(@Path("id") Integer id);

    @DELETE("/persons/{id}")
    void deletePerson(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The person's cover association, an image by getPersonCover's return type.
     */
    @DELETE("/persons/{id}/cover")
    Response deletePersonCover(@Path("id") Integer id);

    @DELETE("/persons/{id}/cover")
    void deletePersonCover(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The person's image association.
     */
    @DELETE("/persons/{id}/image")
    Response deletePersonImage(@Path("id") Integer id);

    @DELETE("/persons/{id}/image")
    void deletePersonImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The person's user association, which getPersonUser reads back as a UserDto.
     */
    @DELETE("/persons/{id}/user")
    Response deletePersonUser(@Path("id") Integer id);

    @DELETE("/persons/{id}/user")
    void deletePersonUser(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /posts/{id} with no station in the query.
     */
    @DELETE("/posts/{id}")
    Response deletePost(@Path("id") Integer id);

    /**
     * Adds the station as a query parameter: deletePost(9, 4) sends DELETE /posts/9?stationId=4. A
     * null stationId variable leaves the parameter out, giving the same request as the
     * one-argument form; a bare null literal, though, does not compile, as it fits this overload
     * and the callback overload alike.
     */
    @DELETE("/posts/{id}")
    Response deletePost(@Path("id") Integer id, @Query("stationId") Integer stationId);

    /**
     * Asynchronous form without a station; the authentication handler recognizes it because the
     * Callback is the last argument.
     */
    @DELETE("/posts/{id}")
    void deletePost(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Asynchronous form with the station; the Callback has to stay last for the same reason.
     */
    @DELETE("/posts/{id}")
    void deletePost(@Path("id") Integer id, @Query("stationId") Integer stationId, Callback<Void> callback);

    /**
     * The post's author association: DELETE /posts/{id}/author.
     */
    @DELETE("/posts/{id}/author")
    Response deletePostAuthor(@Path("id") Integer id);

    @DELETE("/posts/{id}/author")
    void deletePostAuthor(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The post's featuredAudio association.
     */
    @DELETE("/posts/{id}/featuredAudio")
    Response deletePostFeaturedAudio(@Path("id") Integer id);

    @DELETE("/posts/{id}/featuredAudio")
    void deletePostFeaturedAudio(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The post's featuredImage association, with no station in the query.
     */
    @DELETE("/posts/{id}/featuredImage")
    Response deletePostFeaturedImage(@Path("id") Integer id);

    /**
     * Same association with stationId added: deletePostFeaturedImage(9, 4) sends DELETE
     * /posts/9/featuredImage?stationId=4. A literal null second argument is ambiguous against the
     * callback overload and won't compile.
     */
    @DELETE("/posts/{id}/featuredImage")
    Response deletePostFeaturedImage(@Path("id") Integer id, @Query("stationId") Integer stationId);

    @DELETE("/posts/{id}/featuredImage")
    void deletePostFeaturedImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Asynchronous form with the station; the Callback comes after stationId.
     */
    @DELETE("/posts/{id}/featuredImage")
    void deletePostFeaturedImage(@Path("id") Integer id, @Query("stationId") Integer stationId, Callback<Void> callback);

    /**
     * The post's featuredVideo association.
     */
    @DELETE("/posts/{id}/featuredVideo")
    Response deletePostFeaturedVideo(@Path("id") Integer id);

    @DELETE("/posts/{id}/featuredVideo")
    void deletePostFeaturedVideo(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The post's station association.
     */
    @DELETE("/posts/{id}/station")
    Response deletePostStation(@Path("id") Integer id);

    @DELETE("/posts/{id}/station")
    void deletePostStation(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /rows/{id}.
     */
    @DELETE("/rows/{id}")
    Response deleteRow(@Path("id") Integer id);

    @DELETE("/rows/{id}")
    void deleteRow(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The row's featuringPerspective association; this one and the next three all point at term
     * perspectives, as their getters return TermPerspectiveDto.
     */
    @DELETE("/rows/{id}/featuringPerspective")
    Response deleteRowFeaturingPerspective(@Path("id") Integer id);

    @DELETE("/rows/{id}/featuringPerspective")
    void deleteRowFeaturingPerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The row's homePerspective association.
     */
    @DELETE("/rows/{id}/homePerspective")
    Response deleteRowHomePerspective(@Path("id") Integer id);

    @DELETE("/rows/{id}/homePerspective")
    void deleteRowHomePerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The row's perspective association.
     */
    @DELETE("/rows/{id}/perspective")
    Response deleteRowPerspective(@Path("id") Integer id);

    @DELETE("/rows/{id}/perspective")
    void deleteRowPerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The row's splashedPerspective association.
     */
    @DELETE("/rows/{id}/splashedPerspective")
    Response deleteRowSplashedPerspective(@Path("id") Integer id);

    @DELETE("/rows/{id}/splashedPerspective")
    void deleteRowSplashedPerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The row's term association.
     */
    @DELETE("/rows/{id}/term")
    Response deleteRowTerm(@Path("id") Integer id);

    @DELETE("/rows/{id}/term")
    void deleteRowTerm(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /stations/{id}.
     */
    @DELETE("/stations/{id}")
    Response deleteStation(@Path("id") Integer id);

    @DELETE("/stations/{id}")
    void deleteStation(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The station's logo association.
     */
    @DELETE("/stations/{id}/logo")
    Response deleteStationLogo(@Path("id") Integer id);

    @DELETE("/stations/{id}/logo")
    void deleteStationLogo(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /stationPerspectives/{id}.
     */
    @DELETE("/stationPerspectives/{id}")
    Response deleteStationPerspective(@Path("id") Integer id);

    @DELETE("/stationPerspectives/{id}")
    void deleteStationPerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The station perspective's station association.
     */
    @DELETE("/stationPerspectives/{id}/station")
    Response deleteStationPerspectiveStation(@Path("id") Integer id);

    @DELETE("/stationPerspectives/{id}/station")
    void deleteStationPerspectiveStation(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The station perspective's taxonomy association.
     */
    @DELETE("/stationPerspectives/{id}/taxonomy")
    Response deleteStationPerspectiveTaxonomy(@Path("id") Integer id);

    @DELETE("/stationPerspectives/{id}/taxonomy")
    void deleteStationPerspectiveTaxonomy(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /taxonomies/{id}.
     */
    @DELETE("/taxonomies/{id}")
    Response deleteTaxonomy(@Path("id") Integer id);

    @DELETE("/taxonomies/{id}")
    void deleteTaxonomy(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The taxonomy's owningNetwork association.
     */
    @DELETE("/taxonomies/{id}/owningNetwork")
    Response deleteTaxonomyOwningNetwork(@Path("id") Integer id);

    @DELETE("/taxonomies/{id}/owningNetwork")
    void deleteTaxonomyOwningNetwork(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The taxonomy's owningStation association.
     */
    @DELETE("/taxonomies/{id}/owningStation")
    Response deleteTaxonomyOwningStation(@Path("id") Integer id);

    @DELETE("/taxonomies/{id}/owningStation")
    void deleteTaxonomyOwningStation(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /terms/{id}.
     */
    @DELETE("/terms/{id}")
    Response deleteTerm(@Path("id") Integer id);

    @DELETE("/terms/{id}")
    void deleteTerm(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term's image association.
     */
    @DELETE("/terms/{id}/image")
    Response deleteTermImage(@Path("id") Integer id);

    @DELETE("/terms/{id}/image")
    void deleteTermImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term's parent association, another term as getTermParent's return type shows.
     */
    @DELETE("/terms/{id}/parent")
    Response deleteTermParent(@Path("id") Integer id);

    @DELETE("/terms/{id}/parent")
    void deleteTermParent(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /termPerspectives/{id}.
     */
    @DELETE("/termPerspectives/{id}")
    Response deleteTermPerspective(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}")
    void deleteTermPerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term perspective's featuredRow association; featuredRow, homeRow and splashedRow all
     * hold rows, by their getters' RowDto return type.
     */
    @DELETE("/termPerspectives/{id}/featuredRow")
    Response deleteTermPerspectiveFeaturedRow(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}/featuredRow")
    void deleteTermPerspectiveFeaturedRow(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term perspective's homeRow association.
     */
    @DELETE("/termPerspectives/{id}/homeRow")
    Response deleteTermPerspectiveHomeRow(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}/homeRow")
    void deleteTermPerspectiveHomeRow(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term perspective's perspective association, a station perspective by
     * getTermPerspectivePerspective's return type.
     */
    @DELETE("/termPerspectives/{id}/perspective")
    Response deleteTermPerspectivePerspective(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}/perspective")
    void deleteTermPerspectivePerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term perspective's splashedRow association.
     */
    @DELETE("/termPerspectives/{id}/splashedRow")
    Response deleteTermPerspectiveSplashedRow(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}/splashedRow")
    void deleteTermPerspectiveSplashedRow(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term perspective's term association.
     */
    @DELETE("/termPerspectives/{id}/term")
    Response deleteTermPerspectiveTerm(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}/term")
    void deleteTermPerspectiveTerm(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The term's taxonomy association.
     */
    @DELETE("/terms/{id}/taxonomy")
    Response deleteTermTaxonomy(@Path("id") Integer id);

    @DELETE("/terms/{id}/taxonomy")
    void deleteTermTaxonomy(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /users/{id}.
     */
    @DELETE("/users/{id}")
    Response deleteUser(@Path("id") Integer id);

    @DELETE("/users/{id}")
    void deleteUser(@Path("id") Integer id, Callback<Void> callback);

    /**
     * DELETE /videos/{id}.
     */
    @DELETE("/videos/{id}")
    Response deleteVideo(@Path("id") Integer id);

    @DELETE("/videos/{id}")
    void deleteVideo(@Path("id") Integer id, Callback<Void> callback);

    /**
     * The video's image association.
     */
    @DELETE("/videos/{id}/image")
    Response deleteVideoImage(@Path("id") Integer id);

    @DELETE("/videos/{id}/image")
    void deleteVideoImage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Paged read: page, size and sort become query parameters, each sort value sent as its own
     * sort entry, and any null among them is simply not sent. Example: (0, 20, null) asks
     * /audios/search/findAudiosOrderByDate?page=0&size=20.
     */
    @GET("/audios/search/findAudiosOrderByDate")
    ContentResponse<List<AudioDto>> findAudiosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * Same paged read, answered through the callback.
     */
    @GET("/audios/search/findAudiosOrderByDate")
    void findAudiosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<AudioDto>>> callback);

    /**
     * Projection variant; projection is appended after the paging parameters and the content is
     * read as AudioProjectionDto.
     */
    @GET("/audios/search/findAudiosOrderByDate")
    ContentResponse<List<AudioProjectionDto>> findAudiosOrderByDate_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/audios/search/findAudiosOrderByDate")
    void findAudiosOrderByDate_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<AudioProjectionDto>>> callback);

    /**
     * One query parameter, tenantId; the credentials come back as a list inside content, which may
     * be empty.
     */
    @GET("/authCredentials/search/findAuthCredentialByTenantId")
    ContentResponse<List<AuthCredentialDto>> findAuthCredentialByTenantId(@Query("tenantId") String tenantId);

    @GET("/authCredentials/search/findAuthCredentialByTenantId")
    void findAuthCredentialByTenantId(@Query("tenantId") String tenantId, Callback<ContentResponse<List<AuthCredentialDto>>> callback);

    /**
     * The query holds only state, page, size and sort: (s, 1, 10, null) asks
     * state=s&page=1&size=10. Content is read as PostDto.
     */
    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    ContentResponse<List<PostDto>> findByAuthorUsernameAndStateOrderByDateDesc(@Query("state") String state, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    void findByAuthorUsernameAndStateOrderByDateDesc(@Query("state") String state, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form, content read as PostProjectionDto.
     */
    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    ContentResponse<List<PostProjectionDto>> findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(@Query("state") String state, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    void findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(@Query("state") String state, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * The answer is a list in content, so the caller takes its first element and has to handle an
     * empty list.
     */
    @GET("/passwordResets/search/findByHash")
    ContentResponse<List<PasswordResetDto>> findByHash(@Query("hash") String hash);

    @GET("/passwordResets/search/findByHash")
    void findByHash(@Query("hash") String hash, Callback<ContentResponse<List<PasswordResetDto>>> callback);

    /**
     * Terms of one perspective: findByPerspectiveId(6) asks
     * /terms/search/findByPerspectiveId?perspectiveId=6; a null id drops the parameter entirely,
     * as a query value, unlike a path value, may be null.
     */
    @GET("/terms/search/findByPerspectiveId")
    ContentResponse<List<TermDto>> findByPerspectiveId(@Query("perspectiveId") Integer perspectiveId);

    @GET("/terms/search/findByPerspectiveId")
    void findByPerspectiveId(@Query("perspectiveId") Integer perspectiveId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form of the same lookup.
     */
    @GET("/terms/search/findByPerspectiveId")
    ContentResponse<List<TermProjectionDto>> findByPerspectiveId_TermProjection(@Query("perspectiveId") Integer perspectiveId, @Query("projection") String projection);

    @GET("/terms/search/findByPerspectiveId")
    void findByPerspectiveId_TermProjection(@Query("perspectiveId") Integer perspectiveId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Slug lookup with no station; Retrofit URL-encodes the slug into the query.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostDto>> findBySlug(@Query("slug") String slug);

    /**
     * Adds stationId after the slug. Between this overload and the callback one a bare null second
     * argument is ambiguous and won't compile, so pass a typed null.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostDto>> findBySlug(@Query("slug") String slug, @Query("stationId") Integer stationId);

    /**
     * Asynchronous slug lookup without a station.
     */
    @GET("/posts/search/findBySlug")
    void findBySlug(@Query("slug") String slug, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Asynchronous slug lookup with a station, the Callback last.
     */
    @GET("/posts/search/findBySlug")
    void findBySlug(@Query("slug") String slug, @Query("stationId") Integer stationId, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form without a station.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostProjectionDto>> findBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection);

    /**
     * Projection form with the station between slug and projection; the query keeps that order.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostProjectionDto>> findBySlug_PostProjection(@Query("slug") String slug, @Query("stationId") Integer stationId, @Query("projection") String projection);

    @GET("/posts/search/findBySlug")
    void findBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Here projection comes before stationId, unlike the blocking overload above; as String and
     * Integer differ, a swapped order fails to compile rather than sending wrong values.
     */
    @GET("/posts/search/findBySlug")
    void findBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection, @Query("stationId") Integer stationId, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Terms of one taxonomy, unpaged: taxonomyId alone forms the query.
     */
    @GET("/terms/search/findByTaxonomyId")
    ContentResponse<List<TermDto>> findByTaxonomyId(@Query("taxonomyId") Integer taxonomyId);

    @GET("/terms/search/findByTaxonomyId")
    void findByTaxonomyId(@Query("taxonomyId") Integer taxonomyId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form, read as TermProjectionDto.
     */
    @GET("/terms/search/findByTaxonomyId")
    ContentResponse<List<TermProjectionDto>> findByTaxonomyId_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection);

    @GET("/terms/search/findByTaxonomyId")
    void findByTaxonomyId_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Networks by tenantId, a String; the result is a list in content.
     */
    @GET("/networks/search/findByTenantId")
    ContentResponse<List<NetworkDto>> findByTenantId(@Query("tenantId") String tenantId);

    @GET("/networks/search/findByTenantId")
    void findByTenantId(@Query("tenantId") String tenantId, Callback<ContentResponse<List<NetworkDto>>> callback);

    /**
     * Projection form, read as NetworkProjectionDto.
     */
    @GET("/networks/search/findByTenantId")
    ContentResponse<List<NetworkProjectionDto>> findByTenantId_NetworkProjection(@Query("tenantId") String tenantId, @Query("projection") String projection);

    @GET("/networks/search/findByTenantId")
    void findByTenantId_NetworkProjection(@Query("tenantId") String tenantId, @Query("projection") String projection, Callback<ContentResponse<List<NetworkProjectionDto>>> callback);

    /**
     * Only name goes in the query string; the taxonomies come back as a list in content.
     */
    @GET("/taxonomies/search/findByTypeAndName")
    ContentResponse<List<TaxonomyDto>> findByTypeAndName(@Query("name") String name);

    @GET("/taxonomies/search/findByTypeAndName")
    void findByTypeAndName(@Query("name") String name, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    /**
     * Projection form of the name lookup.
     */
    @GET("/taxonomies/search/findByTypeAndName")
    ContentResponse<List<TaxonomyProjectionDto>> findByTypeAndName_TaxonomyProjection(@Query("name") String name, @Query("projection") String projection);

    @GET("/taxonomies/search/findByTypeAndName")
    void findByTypeAndName_TaxonomyProjection(@Query("name") String name, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * Unlike most searches, the answer is read as one PersonDto, not as a list inside content.
     */
    @GET("/persons/search/findByUsername")
    PersonDto findByUsername(@Query("username") String username);

    @GET("/persons/search/findByUsername")
    void findByUsername(@Query("username") String username, Callback<PersonDto> callback);

    /**
     * Only tenantId is sent; the persons come back as a list in content.
     */
    @GET("/persons/search/findByUsernameAndTenantId")
    ContentResponse<List<PersonDto>> findByUsernameAndTenantId(@Query("tenantId") String tenantId);

    @GET("/persons/search/findByUsernameAndTenantId")
    void findByUsernameAndTenantId(@Query("tenantId") String tenantId, Callback<ContentResponse<List<PersonDto>>> callback);

    /**
     * Projection form, read as PersonProjectionDto.
     */
    @GET("/persons/search/findByUsernameAndTenantId")
    ContentResponse<List<PersonProjectionDto>> findByUsernameAndTenantId_PersonProjection(@Query("tenantId") String tenantId, @Query("projection") String projection);

    @GET("/persons/search/findByUsernameAndTenantId")
    void findByUsernameAndTenantId_PersonProjection(@Query("tenantId") String tenantId, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * Roles repeat per element: (Arrays.asList(r1, r2), t) asks roles=r1&roles=r2&tenantId=t. An
     * empty roles list sends no roles parameter at all.
     */
    @GET("/persons/search/findByUsernamesAndRoles")
    ContentResponse<List<PersonDto>> findByUsernamesAndRoles(@Query("roles") List<String> roles, @Query("tenantId") String tenantId);

    @GET("/persons/search/findByUsernamesAndRoles")
    void findByUsernamesAndRoles(@Query("roles") List<String> roles, @Query("tenantId") String tenantId, Callback<ContentResponse<List<PersonDto>>> callback);

    /**
     * Projection form of the roles lookup.
     */
    @GET("/persons/search/findByUsernamesAndRoles")
    ContentResponse<List<PersonProjectionDto>> findByUsernamesAndRoles_PersonProjection(@Query("roles") List<String> roles, @Query("tenantId") String tenantId, @Query("projection") String projection);

    @GET("/persons/search/findByUsernamesAndRoles")
    void findByUsernamesAndRoles_PersonProjection(@Query("roles") List<String> roles, @Query("tenantId") String tenantId, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * Paged documents read; a null page, size or sort is left out of the query.
     */
    @GET("/documents/search/findDocumentsOrderByDate")
    ContentResponse<List<DocumentDto>> findDocumentsOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/documents/search/findDocumentsOrderByDate")
    void findDocumentsOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<DocumentDto>>> callback);

    /**
     * Paged images read, with the same rules for null paging values.
     */
    @GET("/images/search/findImagesOrderByDate")
    ContentResponse<List<ImageDto>> findImagesOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/images/search/findImagesOrderByDate")
    void findImagesOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<ImageDto>>> callback);

    /**
     * Projection form, read as ImageProjectionDto.
     */
    @GET("/images/search/findImagesOrderByDate")
    ContentResponse<List<ImageProjectionDto>> findImagesOrderByDate_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/images/search/findImagesOrderByDate")
    void findImagesOrderByDate_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<ImageProjectionDto>>> callback);

    /**
     * A single page, still answered as a list inside content; the caller reads element 0 and must
     * handle an empty list.
     */
    @GET("/pages/search/findOne")
    ContentResponse<List<PageDto>> findOne(@Query("pageId") Integer pageId);

    @GET("/pages/search/findOne")
    void findOne(@Query("pageId") Integer pageId, Callback<ContentResponse<List<PageDto>>> callback);

    /**
     * One text parameter, usernameOrEmailOrName, plus paging and sort: findPersons(q, 0, 20, null)
     * asks usernameOrEmailOrName=q&page=0&size=20.
     */
    @GET("/persons/search/findPersons")
    ContentResponse<List<PersonDto>> findPersons(@Query("usernameOrEmailOrName") String usernameOrEmailOrName, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/persons/search/findPersons")
    void findPersons(@Query("usernameOrEmailOrName") String usernameOrEmailOrName, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PersonDto>>> callback);

    /**
     * Projection form of the person search.
     */
    @GET("/persons/search/findPersons")
    ContentResponse<List<PersonProjectionDto>> findPersons_PersonProjection(@Query("usernameOrEmailOrName") String usernameOrEmailOrName, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/persons/search/findPersons")
    void findPersons_PersonProjection(@Query("usernameOrEmailOrName") String usernameOrEmailOrName, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * page and size are primitive ints, so both are always sent, while a null stationId is
     * dropped: findPopularPosts(null, 0, 10) asks /posts/search/findPopularPosts?page=0&size=10.
     * Content is read as PostView, not PostDto.
     */
    @GET("/posts/search/findPopularPosts")
    ContentResponse<List<PostView>> findPopularPosts(@Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findPopularPosts")
    void findPopularPosts(@Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Slug lookup read as PostDto, with only the slug in the query.
     */
    @GET("/posts/search/findPostBySlug")
    ContentResponse<List<PostDto>> findPostBySlug(@Query("slug") String slug);

    @GET("/posts/search/findPostBySlug")
    void findPostBySlug(@Query("slug") String slug, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/search/findPostBySlug")
    ContentResponse<List<PostProjectionDto>> findPostBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection);

    @GET("/posts/search/findPostBySlug")
    void findPostBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Comments of one post in one station, paged: findPostCommentsOrderByDate(12, 3, 0, 20, null)
     * asks postId=12&stationId=3&page=0&size=20.
     */
    @GET("/comments/search/findPostCommentsOrderByDate")
    ContentResponse<List<CommentDto>> findPostCommentsOrderByDate(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/comments/search/findPostCommentsOrderByDate")
    void findPostCommentsOrderByDate(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<CommentDto>>> callback);

    /**
     * Projection form, whose CommentProjectionDto carries the author as a person and the date.
     */
    @GET("/comments/search/findPostCommentsOrderByDate")
    ContentResponse<List<CommentProjectionDto>> findPostCommentsOrderByDate_CommentProjection(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/comments/search/findPostCommentsOrderByDate")
    void findPostCommentsOrderByDate_CommentProjection(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<CommentProjectionDto>>> callback);

    /**
     * Station, author and paging, the last two as primitive ints that are always sent; content is
     * read as PostView.
     */
    @GET("/posts/search/findPostsAndPostsPromotedByAuthorId")
    ContentResponse<List<PostView>> findPostsAndPostsPromotedByAuthorId(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findPostsAndPostsPromotedByAuthorId")
    void findPostsAndPostsPromotedByAuthorId(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * body here is free text carried in the query string and URL-encoded by Retrofit, not a
     * request body.
     */
    @GET("/posts/search/findPostsAndPostsPromotedByBody")
    ContentResponse<List<PostView>> findPostsAndPostsPromotedByBody(@Query("stationId") Integer stationId, @Query("body") String body, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findPostsAndPostsPromotedByBody")
    void findPostsAndPostsPromotedByBody(@Query("stationId") Integer stationId, @Query("body") String body, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Like the author form, but filtered by termId.
     */
    @GET("/posts/search/findPostsAndPostsPromotedByTermId")
    ContentResponse<List<PostView>> findPostsAndPostsPromotedByTermId(@Query("stationId") Integer stationId, @Query("termId") Integer termId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findPostsAndPostsPromotedByTermId")
    void findPostsAndPostsPromotedByTermId(@Query("stationId") Integer stationId, @Query("termId") Integer termId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * state is a String and may be null, which drops it from the query; stationId and authorId
     * likewise, page and size never.
     */
    @GET("/posts/search/findPostsByStationIdAndAuthorIdAndState")
    ContentResponse<List<PostView>> findPostsByStationIdAndAuthorIdAndState(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("state") String state, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findPostsByStationIdAndAuthorIdAndState")
    void findPostsByStationIdAndAuthorIdAndState(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("state") String state, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * tagName with station and paging: findPostsByTagAndStationId(t, 3, 0, 10) asks
     * tagName=t&stationId=3&page=0&size=10.
     */
    @GET("/posts/search/findPostsByTagAndStationId")
    ContentResponse<List<PostView>> findPostsByTagAndStationId(@Query("tagName") String tagName, @Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findPostsByTagAndStationId")
    void findPostsByTagAndStationId(@Query("tagName") String tagName, @Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Same name, different collection: a three-argument call goes to /posts/search/findPostsByTerm
     * and reads PostView, while the four-argument overload with a sort list goes to /terms/search
     * and reads TermDto.
     */
    @GET("/posts/search/findPostsByTerm")
    ContentResponse<List<PostView>> findPostsByTerm(@Query("termId") Integer termId, @Query("page") int page, @Query("size") int size);

    /**
     * Reads terms, not posts, from /terms/search/findPostsByTerm, with Integer paging that may be
     * null and a sort list; in a four-argument call the last argument's type, List or Callback,
     * decides which collection is reached.
     */
    @GET("/terms/search/findPostsByTerm")
    ContentResponse<List<TermDto>> findPostsByTerm(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * Asynchronous posts form; its fourth argument is a Callback, which is what separates it from
     * the terms overload.
     */
    @GET("/posts/search/findPostsByTerm")
    void findPostsByTerm(@Query("termId") Integer termId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Asynchronous terms form, five arguments with the Callback last.
     */
    @GET("/terms/search/findPostsByTerm")
    void findPostsByTerm(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form of the terms read.
     */
    @GET("/terms/search/findPostsByTerm")
    ContentResponse<List<TermProjectionDto>> findPostsByTerm_TermProjection(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/terms/search/findPostsByTerm")
    void findPostsByTerm_TermProjection(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Paged posts of one station: findPostsOrderByDateDesc(3, 0, 10, null) asks
     * stationId=3&page=0&size=10. Content is read as PostDto.
     */
    @GET("/posts/search/findPostsOrderByDateDesc")
    ContentResponse<List<PostDto>> findPostsOrderByDateDesc(@Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/posts/search/findPostsOrderByDateDesc")
    void findPostsOrderByDateDesc(@Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/search/findPostsOrderByDateDesc")
    ContentResponse<List<PostProjectionDto>> findPostsOrderByDateDesc_PostProjection(@Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/posts/search/findPostsOrderByDateDesc")
    void findPostsOrderByDateDesc_PostProjection(@Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * termsIds repeats per id: findPostsPublished(Arrays.asList(4, 9), 3, 0, 10, null) asks
     * termsIds=4&termsIds=9&stationId=3&page=0&size=10.
     */
    @GET("/posts/search/findPostsPublished")
    ContentResponse<List<PostDto>> findPostsPublished(@Query("termsIds") List<Integer> termsIds, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/posts/search/findPostsPublished")
    void findPostsPublished(@Query("termsIds") List<Integer> termsIds, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form of the published-posts read.
     */
    @GET("/posts/search/findPostsPublished")
    ContentResponse<List<PostProjectionDto>> findPostsPublished_PostProjection(@Query("termsIds") List<Integer> termsIds, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/posts/search/findPostsPublished")
    void findPostsPublished_PostProjection(@Query("termsIds") List<Integer> termsIds, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Recent posts of a station, page and size always sent as ints; content is read as PostView.
     */
    @GET("/posts/search/findRecentPosts")
    ContentResponse<List<PostView>> findRecentPosts(@Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findRecentPosts")
    void findRecentPosts(@Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Root terms of a taxonomy, unpaged; findRootsPage below is the paged form.
     */
    @GET("/terms/search/findRoots")
    ContentResponse<List<TermDto>> findRoots(@Query("taxonomyId") Integer taxonomyId);

    @GET("/terms/search/findRoots")
    void findRoots(@Query("taxonomyId") Integer taxonomyId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/terms/search/findRoots")
    ContentResponse<List<TermProjectionDto>> findRoots_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection);

    @GET("/terms/search/findRoots")
    void findRoots_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Paged roots: findRootsPage(2, 0, 50, null) asks taxonomyId=2&page=0&size=50.
     */
    @GET("/terms/search/findRootsPage")
    ContentResponse<List<TermDto>> findRootsPage(@Query("taxonomyId") Integer taxonomyId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/terms/search/findRootsPage")
    void findRootsPage(@Query("taxonomyId") Integer taxonomyId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form of the paged roots.
     */
    @GET("/terms/search/findRootsPage")
    ContentResponse<List<TermProjectionDto>> findRootsPage_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/terms/search/findRootsPage")
    void findRootsPage_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Users by providerUserId, a String; the result is a list in content.
     */
    @GET("/users/search/findSocialUser")
    ContentResponse<List<UserDto>> findSocialUser(@Query("providerUserId") String providerUserId);

    @GET("/users/search/findSocialUser")
    void findSocialUser(@Query("providerUserId") String providerUserId, Callback<ContentResponse<List<UserDto>>> callback);

    /**
     * id here is a query parameter, not a path segment: findStateById(12) asks
     * /posts/search/findStateById?id=12, so a null id drops the parameter instead of failing.
     */
    @GET("/posts/search/findStateById")
    ContentResponse<List<PostDto>> findStateById(@Query("id") Integer id);

    @GET("/posts/search/findStateById")
    void findStateById(@Query("id") Integer id, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/search/findStateById")
    ContentResponse<List<PostProjectionDto>> findStateById_PostProjection(@Query("id") Integer id, @Query("projection") String projection);

    @GET("/posts/search/findStateById")
    void findStateById_PostProjection(@Query("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Station perspectives of one station, by stationId in the query.
     */
    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    ContentResponse<List<StationPerspectiveDto>> findStationPerspectivesByStation(@Query("stationId") Integer stationId);

    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    void findStationPerspectivesByStation(@Query("stationId") Integer stationId, Callback<ContentResponse<List<StationPerspectiveDto>>> callback);

    /**
     * Projection form, read as StationPerspectiveProjectionDto.
     */
    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    ContentResponse<List<StationPerspectiveProjectionDto>> findStationPerspectivesByStation_StationPerspectiveProjection(@Query("stationId") Integer stationId, @Query("projection") String projection);

    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    void findStationPerspectivesByStation_StationPerspectiveProjection(@Query("stationId") Integer stationId, @Query("projection") String projection, Callback<ContentResponse<List<StationPerspectiveProjectionDto>>> callback);

    /**
     * tags is one String, not a list, so a single tags parameter is sent holding the string as
     * given.
     */
    @GET("/posts/search/findStationPostsByTags")
    ContentResponse<List<PostView>> findStationPostsByTags(@Query("tags") String tags, @Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/search/findStationPostsByTags")
    void findStationPostsByTags(@Query("tags") String tags, @Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Taxonomies of one station.
     */
    @GET("/taxonomies/search/findStationTaxonomy")
    ContentResponse<List<TaxonomyDto>> findStationTaxonomy(@Query("stationId") Integer stationId);

    @GET("/taxonomies/search/findStationTaxonomy")
    void findStationTaxonomy(@Query("stationId") Integer stationId, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/taxonomies/search/findStationTaxonomy")
    ContentResponse<List<TaxonomyProjectionDto>> findStationTaxonomy_TaxonomyProjection(@Query("stationId") Integer stationId, @Query("projection") String projection);

    @GET("/taxonomies/search/findStationTaxonomy")
    void findStationTaxonomy_TaxonomyProjection(@Query("stationId") Integer stationId, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * Children of a term, paged; the parent's id goes in the termId parameter.
     */
    @GET("/terms/search/findTermsByParentId")
    ContentResponse<List<TermDto>> findTermsByParentId(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/terms/search/findTermsByParentId")
    void findTermsByParentId(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/terms/search/findTermsByParentId")
    ContentResponse<List<TermProjectionDto>> findTermsByParentId_TermProjection(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/terms/search/findTermsByParentId")
    void findTermsByParentId_TermProjection(@Query("termId") Integer termId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Terms of a post by its id.
     */
    @GET("/terms/search/findTermsByPostId")
    ContentResponse<List<TermDto>> findTermsByPostId(@Query("postId") Integer postId);

    @GET("/terms/search/findTermsByPostId")
    void findTermsByPostId(@Query("postId") Integer postId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/terms/search/findTermsByPostId")
    ContentResponse<List<TermProjectionDto>> findTermsByPostId_TermProjection(@Query("postId") Integer postId, @Query("projection") String projection);

    @GET("/terms/search/findTermsByPostId")
    void findTermsByPostId_TermProjection(@Query("postId") Integer postId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Terms of a post by its slug.
     */
    @GET("/terms/search/findTermsByPostSlug")
    ContentResponse<List<TermDto>> findTermsByPostSlug(@Query("slug") String slug);

    @GET("/terms/search/findTermsByPostSlug")
    void findTermsByPostSlug(@Query("slug") String slug, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/terms/search/findTermsByPostSlug")
    ContentResponse<List<TermProjectionDto>> findTermsByPostSlug_TermProjection(@Query("slug") String slug, @Query("projection") String projection);

    @GET("/terms/search/findTermsByPostSlug")
    void findTermsByPostSlug_TermProjection(@Query("slug") String slug, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Paged videos read.
     */
    @GET("/videos/search/findVideosOrderByDate")
    ContentResponse<List<VideoDto>> findVideosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/videos/search/findVideosOrderByDate")
    void findVideosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<VideoDto>>> callback);

    /**
     * Projection form, read as VideoProjectionDto.
     */
    @GET("/videos/search/findVideosOrderByDate")
    ContentResponse<List<VideoProjectionDto>> findVideosOrderByDate_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/videos/search/findVideosOrderByDate")
    void findVideosOrderByDate_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<VideoProjectionDto>>> callback);

    /**
     * Read posts of one person in one station, paged with always-sent ints: getAllPostReadPosts(3,
     * 7, 0, 10) asks /posts/allReadPosts?stationId=3&personId=7&page=0&size=10.
     */
    @GET("/posts/allReadPosts")
    ContentResponse<List<PostView>> getAllPostReadPosts(@Query("stationId") Integer stationId, @Query("personId") Integer personId, @Query("page") int page, @Query("size") int size);

    @GET("/posts/allReadPosts")
    void getAllPostReadPosts(@Query("stationId") Integer stationId, @Query("personId") Integer personId, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Three optional filters; any null among taxonomyId, perspectiveId and stationId is left out
     * of the query. Content is read as TermView.
     */
    @GET("/terms/allTerms")
    ContentResponse<List<TermView>> getAllTerms(@Query("taxonomyId") Integer taxonomyId, @Query("perspectiveId") Integer perspectiveId, @Query("stationId") Integer stationId);

    @GET("/terms/allTerms")
    void getAllTerms(@Query("taxonomyId") Integer taxonomyId, @Query("perspectiveId") Integer perspectiveId, @Query("stationId") Integer stationId, Callback<ContentResponse<List<TermView>>> callback);

    /**
     * The Response comes back unconverted; hash and type are its only query parameters.
     */
    @GET("/files/signedUrl")
    Response getAmazonSignedUrl(@Query("hash") String hash, @Query("type") String type);

    /**
     * Callback<Response> hands the raw response to success with nothing converted.
     */
    @GET("/files/signedUrl")
    void getAmazonSignedUrl(@Query("hash") String hash, @Query("type") String type, Callback<Response> callback);

    /**
     * One audio by id, read as AudioDto from a bare JSON object rather than a content envelope.
     */
    @GET("/audios/{id}")
    AudioDto getAudio(@Path("id") Integer id);

    @GET("/audios/{id}")
    void getAudio(@Path("id") Integer id, Callback<AudioDto> callback);

    /**
     * Projection as a query parameter: getAudio_AudioProjection(5, p) asks /audios/5?projection=p.
     */
    @GET("/audios/{id}")
    AudioProjectionDto getAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/audios/{id}")
    void getAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<AudioProjectionDto> callback);

    /**
     * The audio's image, read as ImageDto.
     */
    @GET("/audios/{id}/image")
    ImageDto getAudioImage(@Path("id") Integer id);

    @GET("/audios/{id}/image")
    void getAudioImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/audios/{id}/image")
    ImageProjectionDto getAudioImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/audios/{id}/image")
    void getAudioImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Whole audio collection, paged; null paging values are not sent.
     */
    @GET("/audios")
    ContentResponse<List<AudioDto>> getAudios(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/audios")
    void getAudios(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<AudioDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/audios")
    ContentResponse<List<AudioProjectionDto>> getAudios_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/audios")
    void getAudios_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<AudioProjectionDto>>> callback);

    /**
     * A credential by id.
     */
    @GET("/authCredentials/{id}")
    AuthCredentialDto getAuthCredential(@Path("id") Integer id);

    @GET("/authCredentials/{id}")
    void getAuthCredential(@Path("id") Integer id, Callback<AuthCredentialDto> callback);

    /**
     * The network of a credential, read as NetworkDto.
     */
    @GET("/authCredentials/{id}/network")
    NetworkDto getAuthCredentialNetwork(@Path("id") Integer id);

    @GET("/authCredentials/{id}/network")
    void getAuthCredentialNetwork(@Path("id") Integer id, Callback<NetworkDto> callback);

    /**
     * Projection form.
     */
    @GET("/authCredentials/{id}/network")
    NetworkProjectionDto getAuthCredentialNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/authCredentials/{id}/network")
    void getAuthCredentialNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<NetworkProjectionDto> callback);

    /**
     * Paged credential collection.
     */
    @GET("/authCredentials")
    ContentResponse<List<AuthCredentialDto>> getAuthCredentials(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/authCredentials")
    void getAuthCredentials(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<AuthCredentialDto>>> callback);

    /**
     * A cell by id.
     */
    @GET("/cells/{id}")
    CellDto getCell(@Path("id") Integer id);

    @GET("/cells/{id}")
    void getCell(@Path("id") Integer id, Callback<CellDto> callback);

    /**
     * The post in a cell, read as PostDto.
     */
    @GET("/cells/{id}/post")
    PostDto getCellPost(@Path("id") Integer id);

    @GET("/cells/{id}/post")
    void getCellPost(@Path("id") Integer id, Callback<PostDto> callback);

    /**
     * Projection form.
     */
    @GET("/cells/{id}/post")
    PostProjectionDto getCellPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/cells/{id}/post")
    void getCellPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PostProjectionDto> callback);

    /**
     * The cell's row association, read as RowDto.
     */
    @GET("/cells/{id}/row")
    RowDto getCellRow(@Path("id") Integer id);

    @GET("/cells/{id}/row")
    void getCellRow(@Path("id") Integer id, Callback<RowDto> callback);

    /**
     * The cell's term, read as TermDto.
     */
    @GET("/cells/{id}/term")
    TermDto getCellTerm(@Path("id") Integer id);

    @GET("/cells/{id}/term")
    void getCellTerm(@Path("id") Integer id, Callback<TermDto> callback);

    /**
     * Projection form.
     */
    @GET("/cells/{id}/term")
    TermProjectionDto getCellTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/cells/{id}/term")
    void getCellTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Paged cell collection.
     */
    @GET("/cells")
    ContentResponse<List<CellDto>> getCells(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/cells")
    void getCells(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<CellDto>>> callback);

    /**
     * A comment by id.
     */
    @GET("/comments/{id}")
    CommentDto getComment(@Path("id") Integer id);

    @GET("/comments/{id}")
    void getComment(@Path("id") Integer id, Callback<CommentDto> callback);

    /**
     * Projection form.
     */
    @GET("/comments/{id}")
    CommentProjectionDto getComment_CommentProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/comments/{id}")
    void getComment_CommentProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<CommentProjectionDto> callback);

    /**
     * The comment's author, read as PersonDto.
     */
    @GET("/comments/{id}/author")
    PersonDto getCommentAuthor(@Path("id") Integer id);

    @GET("/comments/{id}/author")
    void getCommentAuthor(@Path("id") Integer id, Callback<PersonDto> callback);

    /**
     * Projection form.
     */
    @GET("/comments/{id}/author")
    PersonProjectionDto getCommentAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/comments/{id}/author")
    void getCommentAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PersonProjectionDto> callback);

    /**
     * The comment's post.
     */
    @GET("/comments/{id}/post")
    PostDto getCommentPost(@Path("id") Integer id);

    @GET("/comments/{id}/post")
    void getCommentPost(@Path("id") Integer id, Callback<PostDto> callback);

    /**
     * Projection form.
     */
    @GET("/comments/{id}/post")
    PostProjectionDto getCommentPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/comments/{id}/post")
    void getCommentPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PostProjectionDto> callback);

    /**
     * The whole comment collection, paged; findPostCommentsOrderByDate narrows this to one post.
     */
    @GET("/comments")
    ContentResponse<List<CommentDto>> getComments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/comments")
    void getComments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<CommentDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/comments")
    ContentResponse<List<CommentProjectionDto>> getComments_CommentProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/comments")
    void getComments_CommentProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<CommentProjectionDto>>> callback);

    /**
     * A container section by id.
     */
    @GET("/containerSections/{id}")
    ContainerSectionDto getContainerSection(@Path("id") Integer id);

    @GET("/containerSections/{id}")
    void getContainerSection(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    /**
     * Paged container sections.
     */
    @GET("/containerSections")
    ContentResponse<List<ContainerSectionDto>> getContainerSections(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/containerSections")
    void getContainerSections(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<ContainerSectionDto>>> callback);

    /**
     * A document by id.
     */
    @GET("/documents/{id}")
    DocumentDto getDocument(@Path("id") Integer id);

    @GET("/documents/{id}")
    void getDocument(@Path("id") Integer id, Callback<DocumentDto> callback);

    /**
     * Paged documents.
     */
    @GET("/documents")
    ContentResponse<List<DocumentDto>> getDocuments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/documents")
    void getDocuments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<DocumentDto>>> callback);

    /**
     * The Response is returned unconverted, so the caller reads the file contents from its body
     * stream.
     */
    @GET("/files/{id}/contents")
    Response getFileContents(@Path("id") Integer id);

    @GET("/files/{id}/contents")
    void getFileContents(@Path("id") Integer id, Callback<Void> callback);

    /**
     * An image by id.
     */
    @GET("/images/{id}")
    ImageDto getImage(@Path("id") Integer id);

    @GET("/images/{id}")
    void getImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/images/{id}")
    ImageProjectionDto getImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/images/{id}")
    void getImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Paged images.
     */
    @GET("/images")
    ContentResponse<List<ImageDto>> getImages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/images")
    void getImages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<ImageDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/images")
    ContentResponse<List<ImageProjectionDto>> getImages_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/images")
    void getImages_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<ImageProjectionDto>>> callback);

    /**
     * No parameters; the answer is one PersonData object from /persons/init.
     */
    @GET("/persons/init")
    PersonData getInitialData();

    @GET("/persons/init")
    void getInitialData(Callback<PersonData> callback);

    /**
     * Paged menu entries.
     */
    @GET("/menuEntries")
    ContentResponse<List<MenuEntryDto>> getMenuEntries(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/menuEntries")
    void getMenuEntries(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<MenuEntryDto>>> callback);

    /**
     * A menu entry by id.
     */
    @GET("/menuEntries/{id}")
    MenuEntryDto getMenuEntry(@Path("id") Integer id);

    @GET("/menuEntries/{id}")
    void getMenuEntry(@Path("id") Integer id, Callback<MenuEntryDto> callback);

    /**
     * A network by id.
     */
    @GET("/networks/{id}")
    NetworkDto getNetwork(@Path("id") Integer id);

    @GET("/networks/{id}")
    void getNetwork(@Path("id") Integer id, Callback<NetworkDto> callback);

    /**
     * Projection form.
     */
    @GET("/networks/{id}")
    NetworkProjectionDto getNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}")
    void getNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<NetworkProjectionDto> callback);

    /**
     * A networkCreate entry by id.
     */
    @GET("/networkCreates/{id}")
    NetworkCreateDto getNetworkCreate(@Path("id") Integer id);

    @GET("/networkCreates/{id}")
    void getNetworkCreate(@Path("id") Integer id, Callback<NetworkCreateDto> callback);

    /**
     * Paged networkCreates.
     */
    @GET("/networkCreates")
    ContentResponse<List<NetworkCreateDto>> getNetworkCreates(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/networkCreates")
    void getNetworkCreates(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<NetworkCreateDto>>> callback);

    /**
     * Favicon read as ImageDto.
     */
    @GET("/networks/{id}/favicon")
    ImageDto getNetworkFavicon(@Path("id") Integer id);

    @GET("/networks/{id}/favicon")
    void getNetworkFavicon(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/networks/{id}/favicon")
    ImageProjectionDto getNetworkFavicon_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/favicon")
    void getNetworkFavicon_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Footer, read as a container section.
     */
    @GET("/networks/{id}/footer")
    ContainerSectionDto getNetworkFooter(@Path("id") Integer id);

    @GET("/networks/{id}/footer")
    void getNetworkFooter(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    /**
     * Header, also a container section.
     */
    @GET("/networks/{id}/header")
    ContainerSectionDto getNetworkHeader(@Path("id") Integer id);

    @GET("/networks/{id}/header")
    void getNetworkHeader(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    /**
     * Login image.
     */
    @GET("/networks/{id}/loginImage")
    ImageDto getNetworkLoginImage(@Path("id") Integer id);

    @GET("/networks/{id}/loginImage")
    void getNetworkLoginImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/networks/{id}/loginImage")
    ImageProjectionDto getNetworkLoginImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/loginImage")
    void getNetworkLoginImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Logo image.
     */
    @GET("/networks/{id}/logoImage")
    ImageDto getNetworkLogoImage(@Path("id") Integer id);

    @GET("/networks/{id}/logoImage")
    void getNetworkLogoImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/networks/{id}/logoImage")
    ImageProjectionDto getNetworkLogoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/logoImage")
    void getNetworkLogoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Permissions under one network, read as a single PersonPermissions object.
     */
    @GET("/networks/{id}/personPermissions")
    PersonPermissions getNetworkPersonPermissions(@Path("id") Integer id);

    @GET("/networks/{id}/personPermissions")
    void getNetworkPersonPermissions(@Path("id") Integer id, Callback<PersonPermissions> callback);

    /**
     * Side menu, a container section like footer and header.
     */
    @GET("/networks/{id}/sidemenu")
    ContainerSectionDto getNetworkSidemenu(@Path("id") Integer id);

    @GET("/networks/{id}/sidemenu")
    void getNetworkSidemenu(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    /**
     * Splash image, read as ImageDto.
     */
    @GET("/networks/{id}/splashImage")
    ImageDto getNetworkSplashImage(@Path("id") Integer id);

    /**
     * Projection form of the splash image.
     */
    @GET("/networks/{id}/splashImage")
    ImageProjectionDto getNetworkSplashImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    /**
     * Asynchronous projection form.
     */
    @GET("/networks/{id}/splashImage")
    void getNetworkSplashImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Paged networks.
     */
    @GET("/networks")
    ContentResponse<List<NetworkDto>> getNetworks(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/networks")
    void getNetworks(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<NetworkDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/networks")
    ContentResponse<List<NetworkProjectionDto>> getNetworks_NetworkProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/networks")
    void getNetworks_NetworkProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<NetworkProjectionDto>>> callback);

    /**
     * Read as a bare List rather than a ContentResponse, so the answer has to be a top-level JSON
     * array; a null page or size is omitted.
     */
    @GET("/notifications")
    List<NotificationData> getNotifications(@Query("page") Integer page, @Query("size") Integer size);

    @GET("/notifications")
    void getNotifications(@Query("page") Integer page, @Query("size") Integer size, Callback<List<NotificationData>> callback);

    /**
     * A page by id, read as the PageDto itself rather than a list.
     */
    @GET("/pages/{id}")
    PageDto getPage(@Path("id") Integer id);

    @GET("/pages/{id}")
    void getPage(@Path("id") Integer id, Callback<PageDto> callback);

    /**
     * The station of a page.
     */
    @GET("/pages/{id}/station")
    StationDto getPageStation(@Path("id") Integer id);

    @GET("/pages/{id}/station")
    void getPageStation(@Path("id") Integer id, Callback<StationDto> callback);

    /**
     * Paged pages; page and size here are paging parameters, not page ids.
     */
    @GET("/pages")
    ContentResponse<List<PageDto>> getPages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/pages")
    void getPages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PageDto>>> callback);

    /**
     * A password reset by id.
     */
    @GET("/passwordResets/{id}")
    PasswordResetDto getPasswordReset(@Path("id") Integer id);

    @GET("/passwordResets/{id}")
    void getPasswordReset(@Path("id") Integer id, Callback<PasswordResetDto> callback);

    /**
     * Paged password resets.
     */
    @GET("/passwordResets")
    ContentResponse<List<PasswordResetDto>> getPasswordResets(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/passwordResets")
    void getPasswordResets(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PasswordResetDto>>> callback);

    /**
     * A person by id.
     */
    @GET("/persons/{id}")
    PersonDto getPerson(@Path("id") Integer id);

    @GET("/persons/{id}")
    void getPerson(@Path("id") Integer id, Callback<PersonDto> callback);

    /**
     * Projection form.
     */
    @GET("/persons/{id}")
    PersonProjectionDto getPerson_PersonProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/persons/{id}")
    void getPerson_PersonProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PersonProjectionDto> callback);

    /**
     * content holds post ids as Integers, not post objects: bookmarks of posts 4 and 9 would read
     * as content [4, 9].
     */
    @GET("/persons/{id}/bookmarkPosts")
    ContentResponse<List<Integer>> getPersonBookmarkPosts(@Path("id") Integer id);

    @GET("/persons/{id}/bookmarkPosts")
    void getPersonBookmarkPosts(@Path("id") Integer id, Callback<ContentResponse<List<Integer>>> callback);

    /**
     * The person's cover image.
     */
    @GET("/persons/{id}/cover")
    ImageDto getPersonCover(@Path("id") Integer id);

    @GET("/persons/{id}/cover")
    void getPersonCover(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/persons/{id}/cover")
    ImageProjectionDto getPersonCover_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/persons/{id}/cover")
    void getPersonCover_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * The person's image.
     */
    @GET("/persons/{id}/image")
    ImageDto getPersonImage(@Path("id") Integer id);

    @GET("/persons/{id}/image")
    void getPersonImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/persons/{id}/image")
    ImageProjectionDto getPersonImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/persons/{id}/image")
    void getPersonImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Recommended posts as ids only, like the bookmark read.
     */
    @GET("/persons/{id}/recommendPosts")
    ContentResponse<List<Integer>> getPersonRecommendPosts(@Path("id") Integer id);

    @GET("/persons/{id}/recommendPosts")
    void getPersonRecommendPosts(@Path("id") Integer id, Callback<ContentResponse<List<Integer>>> callback);

    /**
     * The person's user, read as UserDto.
     */
    @GET("/persons/{id}/user")
    UserDto getPersonUser(@Path("id") Integer id);

    @GET("/persons/{id}/user")
    void getPersonUser(@Path("id") Integer id, Callback<UserDto> callback);

    /**
     * Paged persons.
     */
    @GET("/persons")
    ContentResponse<List<PersonDto>> getPersons(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/persons")
    void getPersons(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PersonDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/persons")
    ContentResponse<List<PersonProjectionDto>> getPersons_PersonProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/persons")
    void getPersons_PersonProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * A post by id, with no station.
     */
    @GET("/posts/{id}")
    PostDto getPost(@Path("id") Integer id);

    /**
     * With stationId in the query: getPost(9, 3) asks /posts/9?stationId=3. A literal null second
     * argument is ambiguous against the callback overload.
     */
    @GET("/posts/{id}")
    PostDto getPost(@Path("id") Integer id, @Query("stationId") Integer stationId);

    /**
     * Asynchronous form without a station.
     */
    @GET("/posts/{id}")
    void getPost(@Path("id") Integer id, Callback<PostDto> callback);

    @GET("/posts/{id}")
    void getPost(@Path("id") Integer id, @Query("stationId") Integer stationId, Callback<PostDto> callback);

    /**
     * Projection form, with id and projection only.
     */
    @GET("/posts/{id}")
    PostProjectionDto getPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}")
    void getPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PostProjectionDto> callback);

    /**
     * The post's author.
     */
    @GET("/posts/{id}/author")
    PersonDto getPostAuthor(@Path("id") Integer id);

    @GET("/posts/{id}/author")
    void getPostAuthor(@Path("id") Integer id, Callback<PersonDto> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/author")
    PersonProjectionDto getPostAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/author")
    void getPostAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PersonProjectionDto> callback);

    /**
     * The body alone, wrapped in StringResponse; postId is a path segment and stationId a query
     * parameter.
     */
    @GET("/posts/{postId}/body")
    StringResponse getPostBody(@Path("postId") Integer postId, @Query("stationId") Integer stationId);

    @GET("/posts/{postId}/body")
    void getPostBody(@Path("postId") Integer postId, @Query("stationId") Integer stationId, Callback<StringResponse> callback);

    /**
     * Comments of a post, unpaged, from the association path; findPostCommentsOrderByDate gives
     * them page by page.
     */
    @GET("/posts/{id}/comments")
    ContentResponse<List<CommentDto>> getPostComments(@Path("id") Integer id);

    @GET("/posts/{id}/comments")
    void getPostComments(@Path("id") Integer id, Callback<ContentResponse<List<CommentDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/comments")
    ContentResponse<List<CommentProjectionDto>> getPostComments_CommentProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/comments")
    void getPostComments_CommentProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<CommentProjectionDto>>> callback);

    /**
     * The post's featured audio.
     */
    @GET("/posts/{id}/featuredAudio")
    AudioDto getPostFeaturedAudio(@Path("id") Integer id);

    @GET("/posts/{id}/featuredAudio")
    void getPostFeaturedAudio(@Path("id") Integer id, Callback<AudioDto> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/featuredAudio")
    AudioProjectionDto getPostFeaturedAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredAudio")
    void getPostFeaturedAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<AudioProjectionDto> callback);

    /**
     * The gallery images as a list in content.
     */
    @GET("/posts/{id}/featuredGallery")
    ContentResponse<List<ImageDto>> getPostFeaturedGallery(@Path("id") Integer id);

    @GET("/posts/{id}/featuredGallery")
    void getPostFeaturedGallery(@Path("id") Integer id, Callback<ContentResponse<List<ImageDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/featuredGallery")
    ContentResponse<List<ImageProjectionDto>> getPostFeaturedGallery_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredGallery")
    void getPostFeaturedGallery_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<ImageProjectionDto>>> callback);

    /**
     * The post's featured image.
     */
    @GET("/posts/{id}/featuredImage")
    ImageDto getPostFeaturedImage(@Path("id") Integer id);

    @GET("/posts/{id}/featuredImage")
    void getPostFeaturedImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/featuredImage")
    ImageProjectionDto getPostFeaturedImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredImage")
    void getPostFeaturedImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * The post's featured video.
     */
    @GET("/posts/{id}/featuredVideo")
    VideoDto getPostFeaturedVideo(@Path("id") Integer id);

    @GET("/posts/{id}/featuredVideo")
    void getPostFeaturedVideo(@Path("id") Integer id, Callback<VideoDto> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/featuredVideo")
    VideoProjectionDto getPostFeaturedVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredVideo")
    void getPostFeaturedVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<VideoProjectionDto> callback);

    /**
     * The gallery hashes come back as plain strings in content.
     */
    @GET("/posts/{id}/galeryHashes")
    ContentResponse<List<String>> getPostGaleryHashes(@Path("id") Integer id);

    @GET("/posts/{id}/galeryHashes")
    void getPostGaleryHashes(@Path("id") Integer id, Callback<ContentResponse<List<String>>> callback);

    /**
     * Read posts without paging; allReadPosts above is the paged form.
     */
    @GET("/posts/readPosts")
    ContentResponse<List<PostView>> getPostReadPosts(@Query("stationId") Integer stationId, @Query("personId") Integer personId);

    @GET("/posts/readPosts")
    void getPostReadPosts(@Query("stationId") Integer stationId, @Query("personId") Integer personId, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * The post's station.
     */
    @GET("/posts/{id}/station")
    StationDto getPostStation(@Path("id") Integer id);

    @GET("/posts/{id}/station")
    void getPostStation(@Path("id") Integer id, Callback<StationDto> callback);

    /**
     * Tags as plain strings in content.
     */
    @GET("/posts/{id}/tags")
    ContentResponse<List<String>> getPostTags(@Path("id") Integer id);

    @GET("/posts/{id}/tags")
    void getPostTags(@Path("id") Integer id, Callback<ContentResponse<List<String>>> callback);

    /**
     * Terms of a post, with no station.
     */
    @GET("/posts/{id}/terms")
    ContentResponse<List<TermDto>> getPostTerms(@Path("id") Integer id);

    /**
     * With a station: getPostTerms(9, 3) asks /posts/9/terms?stationId=3.
     */
    @GET("/posts/{id}/terms")
    ContentResponse<List<TermDto>> getPostTerms(@Path("id") Integer id, @Query("stationId") Integer stationId);

    @GET("/posts/{id}/terms")
    void getPostTerms(@Path("id") Integer id, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/posts/{id}/terms")
    void getPostTerms(@Path("id") Integer id, @Query("stationId") Integer stationId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/{id}/terms")
    ContentResponse<List<TermProjectionDto>> getPostTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/terms")
    void getPostTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * A view of a post by id; withBody is a Boolean, so null leaves it out while true or false are
     * sent as text: getPostViewById(9, true, 3) asks /posts/9/view?withBody=true&stationId=3.
     */
    @GET("/posts/{postId}/view")
    PostView getPostViewById(@Path("postId") Integer postId, @Query("withBody") Boolean withBody, @Query("stationId") Integer stationId);

    @GET("/posts/{postId}/view")
    void getPostViewById(@Path("postId") Integer postId, @Query("withBody") Boolean withBody, @Query("stationId") Integer stationId, Callback<PostView> callback);

    /**
     * The same view looked up by slug in the query: /posts/view?slug=s plus withBody and stationId
     * when not null.
     */
    @GET("/posts/view")
    PostView getPostViewBySlug(@Query("slug") String slug, @Query("withBody") Boolean withBody, @Query("stationId") Integer stationId);

    @GET("/posts/view")
    void getPostViewBySlug(@Query("slug") String slug, @Query("withBody") Boolean withBody, @Query("stationId") Integer stationId, Callback<PostView> callback);

    /**
     * Paged posts.
     */
    @GET("/posts")
    ContentResponse<List<PostDto>> getPosts(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/posts")
    void getPosts(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts")
    ContentResponse<List<PostProjectionDto>> getPosts_PostProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/posts")
    void getPosts_PostProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * A row by id.
     */
    @GET("/rows/{id}")
    RowDto getRow(@Path("id") Integer id);

    @GET("/rows/{id}")
    void getRow(@Path("id") Integer id, Callback<RowDto> callback);

    /**
     * Cells of a row, as a list in content.
     */
    @GET("/rows/{id}/cells")
    ContentResponse<List<CellDto>> getRowCells(@Path("id") Integer id);

    @GET("/rows/{id}/cells")
    void getRowCells(@Path("id") Integer id, Callback<ContentResponse<List<CellDto>>> callback);

    /**
     * The row's featuringPerspective, read as TermPerspectiveDto.
     */
    @GET("/rows/{id}/featuringPerspective")
    TermPerspectiveDto getRowFeaturingPerspective(@Path("id") Integer id);

    @GET("/rows/{id}/featuringPerspective")
    void getRowFeaturingPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    /**
     * The row's homePerspective.
     */
    @GET("/rows/{id}/homePerspective")
    TermPerspectiveDto getRowHomePerspective(@Path("id") Integer id);

    @GET("/rows/{id}/homePerspective")
    void getRowHomePerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    /**
     * The row's perspective.
     */
    @GET("/rows/{id}/perspective")
    TermPerspectiveDto getRowPerspective(@Path("id") Integer id);

    @GET("/rows/{id}/perspective")
    void getRowPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    /**
     * The row's splashedPerspective.
     */
    @GET("/rows/{id}/splashedPerspective")
    TermPerspectiveDto getRowSplashedPerspective(@Path("id") Integer id);

    @GET("/rows/{id}/splashedPerspective")
    void getRowSplashedPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    /**
     * The row's term.
     */
    @GET("/rows/{id}/term")
    TermDto getRowTerm(@Path("id") Integer id);

    @GET("/rows/{id}/term")
    void getRowTerm(@Path("id") Integer id, Callback<TermDto> callback);

    /**
     * Projection form.
     */
    @GET("/rows/{id}/term")
    TermProjectionDto getRowTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/rows/{id}/term")
    void getRowTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Three Integer ids and stationId, each left out when null, then int page and size that are
     * always sent; the answer is one RowView.
     */
    @GET("/perspectives/rowView")
    RowView getRowView(@Query("stationPerspectiveId") Integer stationPerspectiveId, @Query("termPerspectiveId") Integer termPerspectiveId, @Query("childTermId") Integer childTermId, @Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size);

    @GET("/perspectives/rowView")
    void getRowView(@Query("stationPerspectiveId") Integer stationPerspectiveId, @Query("termPerspectiveId") Integer termPerspectiveId, @Query("childTermId") Integer childTermId, @Query("stationId") Integer stationId, @Query("page") int page, @Query("size") int size, Callback<RowView> callback);

    /**
     * Paged rows.
     */
    @GET("/rows")
    ContentResponse<List<RowDto>> getRows(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/rows")
    void getRows(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<RowDto>>> callback);

    /**
     * A station by id.
     */
    @GET("/stations/{id}")
    StationDto getStation(@Path("id") Integer id);

    @GET("/stations/{id}")
    void getStation(@Path("id") Integer id, Callback<StationDto> callback);

    /**
     * The station's logo.
     */
    @GET("/stations/{id}/logo")
    ImageDto getStationLogo(@Path("id") Integer id);

    @GET("/stations/{id}/logo")
    void getStationLogo(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/stations/{id}/logo")
    ImageProjectionDto getStationLogo_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/logo")
    void getStationLogo_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Taxonomies a station owns, as a list in content.
     */
    @GET("/stations/{id}/ownedTaxonomies")
    ContentResponse<List<TaxonomyDto>> getStationOwnedTaxonomies(@Path("id") Integer id);

    @GET("/stations/{id}/ownedTaxonomies")
    void getStationOwnedTaxonomies(@Path("id") Integer id, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/stations/{id}/ownedTaxonomies")
    ContentResponse<List<TaxonomyProjectionDto>> getStationOwnedTaxonomies_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/ownedTaxonomies")
    void getStationOwnedTaxonomies_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * Pages of a station.
     */
    @GET("/stations/{id}/pages")
    ContentResponse<List<PageDto>> getStationPages(@Path("id") Integer id);

    @GET("/stations/{id}/pages")
    void getStationPages(@Path("id") Integer id, Callback<ContentResponse<List<PageDto>>> callback);

    /**
     * A station perspective by id.
     */
    @GET("/stationPerspectives/{id}")
    StationPerspectiveDto getStationPerspective(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}")
    void getStationPerspective(@Path("id") Integer id, Callback<StationPerspectiveDto> callback);

    /**
     * Projection form.
     */
    @GET("/stationPerspectives/{id}")
    StationPerspectiveProjectionDto getStationPerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stationPerspectives/{id}")
    void getStationPerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<StationPerspectiveProjectionDto> callback);

    /**
     * Term perspectives of a station perspective, as a TermPerspectiveDto list.
     */
    @GET("/stationPerspectives/{id}/perspectives")
    ContentResponse<List<TermPerspectiveDto>> getStationPerspectivePerspectives(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}/perspectives")
    void getStationPerspectivePerspectives(@Path("id") Integer id, Callback<ContentResponse<List<TermPerspectiveDto>>> callback);

    /**
     * The station of a station perspective.
     */
    @GET("/stationPerspectives/{id}/station")
    StationDto getStationPerspectiveStation(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}/station")
    void getStationPerspectiveStation(@Path("id") Integer id, Callback<StationDto> callback);

    /**
     * The taxonomy of a station perspective.
     */
    @GET("/stationPerspectives/{id}/taxonomy")
    TaxonomyDto getStationPerspectiveTaxonomy(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}/taxonomy")
    void getStationPerspectiveTaxonomy(@Path("id") Integer id, Callback<TaxonomyDto> callback);

    /**
     * Projection form.
     */
    @GET("/stationPerspectives/{id}/taxonomy")
    TaxonomyProjectionDto getStationPerspectiveTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stationPerspectives/{id}/taxonomy")
    void getStationPerspectiveTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TaxonomyProjectionDto> callback);

    /**
     * Paged station perspectives.
     */
    @GET("/stationPerspectives")
    ContentResponse<List<StationPerspectiveDto>> getStationPerspectives(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/stationPerspectives")
    void getStationPerspectives(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<StationPerspectiveDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/stationPerspectives")
    ContentResponse<List<StationPerspectiveProjectionDto>> getStationPerspectives_StationPerspectiveProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/stationPerspectives")
    void getStationPerspectives_StationPerspectiveProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<StationPerspectiveProjectionDto>>> callback);

    /**
     * Posts of a station from the unpaged association path.
     */
    @GET("/stations/{id}/posts")
    ContentResponse<List<PostDto>> getStationPosts(@Path("id") Integer id);

    @GET("/stations/{id}/posts")
    void getStationPosts(@Path("id") Integer id, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/stations/{id}/posts")
    ContentResponse<List<PostProjectionDto>> getStationPosts_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/posts")
    void getStationPosts_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Station perspectives of a station.
     */
    @GET("/stations/{id}/stationPerspectives")
    ContentResponse<List<StationPerspectiveDto>> getStationStationPerspectives(@Path("id") Integer id);

    @GET("/stations/{id}/stationPerspectives")
    void getStationStationPerspectives(@Path("id") Integer id, Callback<ContentResponse<List<StationPerspectiveDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/stations/{id}/stationPerspectives")
    ContentResponse<List<StationPerspectiveProjectionDto>> getStationStationPerspectives_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/stationPerspectives")
    void getStationStationPerspectives_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<StationPerspectiveProjectionDto>>> callback);

    /**
     * Paged stations.
     */
    @GET("/stations")
    ContentResponse<List<StationDto>> getStations(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/stations")
    void getStations(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<StationDto>>> callback);

    /**
     * Paged taxonomies.
     */
    @GET("/taxonomies")
    ContentResponse<List<TaxonomyDto>> getTaxonomies(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/taxonomies")
    void getTaxonomies(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/taxonomies")
    ContentResponse<List<TaxonomyProjectionDto>> getTaxonomies_TaxonomyProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/taxonomies")
    void getTaxonomies_TaxonomyProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * A taxonomy by id.
     */
    @GET("/taxonomies/{id}")
    TaxonomyDto getTaxonomy(@Path("id") Integer id);

    @GET("/taxonomies/{id}")
    void getTaxonomy(@Path("id") Integer id, Callback<TaxonomyDto> callback);

    /**
     * Projection form.
     */
    @GET("/taxonomies/{id}")
    TaxonomyProjectionDto getTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/taxonomies/{id}")
    void getTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TaxonomyProjectionDto> callback);

    /**
     * The taxonomy's owning network.
     */
    @GET("/taxonomies/{id}/owningNetwork")
    NetworkDto getTaxonomyOwningNetwork(@Path("id") Integer id);

    @GET("/taxonomies/{id}/owningNetwork")
    void getTaxonomyOwningNetwork(@Path("id") Integer id, Callback<NetworkDto> callback);

    /**
     * Projection form.
     */
    @GET("/taxonomies/{id}/owningNetwork")
    NetworkProjectionDto getTaxonomyOwningNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/taxonomies/{id}/owningNetwork")
    void getTaxonomyOwningNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<NetworkProjectionDto> callback);

    /**
     * The taxonomy's owning station.
     */
    @GET("/taxonomies/{id}/owningStation")
    StationDto getTaxonomyOwningStation(@Path("id") Integer id);

    @GET("/taxonomies/{id}/owningStation")
    void getTaxonomyOwningStation(@Path("id") Integer id, Callback<StationDto> callback);

    /**
     * Terms of a taxonomy.
     */
    @GET("/taxonomies/{id}/terms")
    ContentResponse<List<TermDto>> getTaxonomyTerms(@Path("id") Integer id);

    @GET("/taxonomies/{id}/terms")
    void getTaxonomyTerms(@Path("id") Integer id, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/taxonomies/{id}/terms")
    ContentResponse<List<TermProjectionDto>> getTaxonomyTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/taxonomies/{id}/terms")
    void getTaxonomyTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * A term by id.
     */
    @GET("/terms/{id}")
    TermDto getTerm(@Path("id") Integer id);

    @GET("/terms/{id}")
    void getTerm(@Path("id") Integer id, Callback<TermDto> callback);

    /**
     * Projection form.
     */
    @GET("/terms/{id}")
    TermProjectionDto getTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}")
    void getTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Children of a term, unpaged; findTermsByParentId pages them.
     */
    @GET("/terms/{id}/children")
    ContentResponse<List<TermDto>> getTermChildren(@Path("id") Integer id);

    @GET("/terms/{id}/children")
    void getTermChildren(@Path("id") Integer id, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/terms/{id}/children")
    ContentResponse<List<TermProjectionDto>> getTermChildren_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/children")
    void getTermChildren_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * The term's image.
     */
    @GET("/terms/{id}/image")
    ImageDto getTermImage(@Path("id") Integer id);

    @GET("/terms/{id}/image")
    void getTermImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/terms/{id}/image")
    ImageProjectionDto getTermImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/image")
    void getTermImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * The parent term.
     */
    @GET("/terms/{id}/parent")
    TermDto getTermParent(@Path("id") Integer id);

    @GET("/terms/{id}/parent")
    void getTermParent(@Path("id") Integer id, Callback<TermDto> callback);

    /**
     * Projection form.
     */
    @GET("/terms/{id}/parent")
    TermProjectionDto getTermParent_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/parent")
    void getTermParent_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * A term perspective by id.
     */
    @GET("/termPerspectives/{id}")
    TermPerspectiveDto getTermPerspective(@Path("id") Integer id);

    @GET("/termPerspectives/{id}")
    void getTermPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    /**
     * The path is under /perspectives, not /termPerspectives, and the answer is read as
     * TermPerspectiveView.
     */
    @GET("/perspectives/termPerspectiveDefinitions/{id}")
    TermPerspectiveView getTermPerspectiveDefinition(@Path("id") Integer id);

    @GET("/perspectives/termPerspectiveDefinitions/{id}")
    void getTermPerspectiveDefinition(@Path("id") Integer id, Callback<TermPerspectiveView> callback);

    /**
     * The featuredRow, read as RowDto.
     */
    @GET("/termPerspectives/{id}/featuredRow")
    RowDto getTermPerspectiveFeaturedRow(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/featuredRow")
    void getTermPerspectiveFeaturedRow(@Path("id") Integer id, Callback<RowDto> callback);

    /**
     * The homeRow.
     */
    @GET("/termPerspectives/{id}/homeRow")
    RowDto getTermPerspectiveHomeRow(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/homeRow")
    void getTermPerspectiveHomeRow(@Path("id") Integer id, Callback<RowDto> callback);

    /**
     * The perspective, read as StationPerspectiveDto.
     */
    @GET("/termPerspectives/{id}/perspective")
    StationPerspectiveDto getTermPerspectivePerspective(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/perspective")
    void getTermPerspectivePerspective(@Path("id") Integer id, Callback<StationPerspectiveDto> callback);

    /**
     * Projection form.
     */
    @GET("/termPerspectives/{id}/perspective")
    StationPerspectiveProjectionDto getTermPerspectivePerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/termPerspectives/{id}/perspective")
    void getTermPerspectivePerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<StationPerspectiveProjectionDto> callback);

    /**
     * Rows of a term perspective.
     */
    @GET("/termPerspectives/{id}/rows")
    ContentResponse<List<RowDto>> getTermPerspectiveRows(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/rows")
    void getTermPerspectiveRows(@Path("id") Integer id, Callback<ContentResponse<List<RowDto>>> callback);

    /**
     * The splashedRow.
     */
    @GET("/termPerspectives/{id}/splashedRow")
    RowDto getTermPerspectiveSplashedRow(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/splashedRow")
    void getTermPerspectiveSplashedRow(@Path("id") Integer id, Callback<RowDto> callback);

    /**
     * The term of a term perspective.
     */
    @GET("/termPerspectives/{id}/term")
    TermDto getTermPerspectiveTerm(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/term")
    void getTermPerspectiveTerm(@Path("id") Integer id, Callback<TermDto> callback);

    /**
     * Projection form.
     */
    @GET("/termPerspectives/{id}/term")
    TermProjectionDto getTermPerspectiveTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/termPerspectives/{id}/term")
    void getTermPerspectiveTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * withBody is a primitive boolean here, so it is always sent, as withBody=false when not
     * wanted, while the Integer ids drop out when null. Example: (4, 7, null, 0, 10, false, 3)
     * asks termPerspectiveId=4&termId=7&page=0&size=10&withBody=false&stationId=3.
     */
    @GET("/perspectives/termPerspectiveView")
    TermPerspectiveView getTermPerspectiveView(@Query("termPerspectiveId") Integer termPerspectiveId, @Query("termId") Integer termId, @Query("stationPerspectiveId") Integer stationPerspectiveId, @Query("page") int page, @Query("size") int size, @Query("withBody") boolean withBody, @Query("stationId") Integer stationId);

    @GET("/perspectives/termPerspectiveView")
    void getTermPerspectiveView(@Query("termPerspectiveId") Integer termPerspectiveId, @Query("termId") Integer termId, @Query("stationPerspectiveId") Integer stationPerspectiveId, @Query("page") int page, @Query("size") int size, @Query("withBody") boolean withBody, @Query("stationId") Integer stationId, Callback<TermPerspectiveView> callback);

    /**
     * Paged term perspectives.
     */
    @GET("/termPerspectives")
    ContentResponse<List<TermPerspectiveDto>> getTermPerspectives(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/termPerspectives")
    void getTermPerspectives(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermPerspectiveDto>>> callback);

    /**
     * The term's taxonomy.
     */
    @GET("/terms/{id}/taxonomy")
    TaxonomyDto getTermTaxonomy(@Path("id") Integer id);

    @GET("/terms/{id}/taxonomy")
    void getTermTaxonomy(@Path("id") Integer id, Callback<TaxonomyDto> callback);

    /**
     * Projection form.
     */
    @GET("/terms/{id}/taxonomy")
    TaxonomyProjectionDto getTermTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/taxonomy")
    void getTermTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TaxonomyProjectionDto> callback);

    /**
     * Term perspectives of a term.
     */
    @GET("/terms/{id}/termPerspectives")
    ContentResponse<List<TermPerspectiveDto>> getTermTermPerspectives(@Path("id") Integer id);

    @GET("/terms/{id}/termPerspectives")
    void getTermTermPerspectives(@Path("id") Integer id, Callback<ContentResponse<List<TermPerspectiveDto>>> callback);

    /**
     * The term tree of a perspective, read as a TermDto list in content.
     */
    @GET("/terms/termTree")
    ContentResponse<List<TermDto>> getTermTree(@Query("perspectiveId") Integer perspectiveId);

    @GET("/terms/termTree")
    void getTermTree(@Query("perspectiveId") Integer perspectiveId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Paged terms.
     */
    @GET("/terms")
    ContentResponse<List<TermDto>> getTerms(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/terms")
    void getTerms(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/terms")
    ContentResponse<List<TermProjectionDto>> getTerms_TermProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/terms")
    void getTerms_TermProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * A user by id.
     */
    @GET("/users/{id}")
    UserDto getUser(@Path("id") Integer id);

    @GET("/users/{id}")
    void getUser(@Path("id") Integer id, Callback<UserDto> callback);

    /**
     * Paged users.
     */
    @GET("/users")
    ContentResponse<List<UserDto>> getUsers(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/users")
    void getUsers(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<UserDto>>> callback);

    /**
     * A video by id.
     */
    @GET("/videos/{id}")
    VideoDto getVideo(@Path("id") Integer id);

    @GET("/videos/{id}")
    void getVideo(@Path("id") Integer id, Callback<VideoDto> callback);

    /**
     * Projection form.
     */
    @GET("/videos/{id}")
    VideoProjectionDto getVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/videos/{id}")
    void getVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<VideoProjectionDto> callback);

    /**
     * The video's image.
     */
    @GET("/videos/{id}/image")
    ImageDto getVideoImage(@Path("id") Integer id);

    @GET("/videos/{id}/image")
    void getVideoImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Projection form.
     */
    @GET("/videos/{id}/image")
    ImageProjectionDto getVideoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/videos/{id}/image")
    void getVideoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Paged videos.
     */
    @GET("/videos")
    ContentResponse<List<VideoDto>> getVideos(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/videos")
    void getVideos(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<VideoDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/videos")
    ContentResponse<List<VideoProjectionDto>> getVideos_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/videos")
    void getVideos_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<VideoProjectionDto>>> callback);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/persons/{id}/bookmarkPosts")
    Response patchPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString uris);

    /**
     * Asynchronous form; success gets no converted body.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/persons/{id}/bookmarkPosts")
    void patchPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Same shape for the recommended posts.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/persons/{id}/recommendPosts")
    Response patchPersonRecommendPosts(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/persons/{id}/recommendPosts")
    void patchPersonRecommendPosts(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Gallery images named by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/featuredGallery")
    Response patchPostFeaturedGallery(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/featuredGallery")
    void patchPostFeaturedGallery(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Gallery hashes, through the same text/uri-list body.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/galeryHashes")
    Response patchPostGaleryHashes(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/galeryHashes")
    void patchPostGaleryHashes(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Tags, through the same text/uri-list body.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/tags")
    Response patchPostTags(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/tags")
    void patchPostTags(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Terms with no station.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/terms")
    Response patchPostTerms(@Path("id") Integer id, @Body TypedString uris);

    /**
     * stationId goes in the query after the body: patchPostTerms(9, uris, 3) sends PATCH
     * /posts/9/terms?stationId=3. A bare null third argument is ambiguous against the callback
     * overload.
     */
    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/terms")
    Response patchPostTerms(@Path("id") Integer id, @Body TypedString uris, @Query("stationId") Integer stationId);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/terms")
    void patchPostTerms(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    @Headers("Content-Type: text/uri-list")
    @PATCH("/posts/{id}/terms")
    void patchPostTerms(@Path("id") Integer id, @Body TypedString uris, @Query("stationId") Integer stationId, Callback<Void> callback);

    /**
     * Creates an audio from the DTO's JSON; the Response is raw, so the new entity's address comes
     * from its Location header rather than a body.
     */
    @POST("/audios")
    Response postAudio(@Body AudioDto audio);

    /**
     * Asynchronous create; Void means no body is converted.
     */
    @POST("/audios")
    void postAudio(@Body AudioDto audio, Callback<Void> callback);

    /**
     * Creates a credential.
     */
    @POST("/authCredentials")
    Response postAuthCredential(@Body AuthCredentialDto authCredential);

    @POST("/authCredentials")
    void postAuthCredential(@Body AuthCredentialDto authCredential, Callback<Void> callback);

    /**
     * Creates a cell.
     */
    @POST("/cells")
    Response postCell(@Body CellDto cell);

    @POST("/cells")
    void postCell(@Body CellDto cell, Callback<Void> callback);

    /**
     * Posts the comment to the flat /comments collection and returns the raw Response.
     */
    @POST("/comments")
    Response postComment(@Body CommentDto comment);

    /**
     * Posts under the post's path instead and reads the created comment back as CommentDto:
     * postComment(9, c) sends POST /posts/9/comments.
     */
    @POST("/posts/{postId}/comments")
    CommentDto postComment(@Path("postId") Integer postId, @Body CommentDto comment);

    /**
     * With a station: (9, c, 3) sends POST /posts/9/comments?stationId=3. A bare null third
     * argument is ambiguous against the callback overload below.
     */
    @POST("/posts/{postId}/comments")
    CommentDto postComment(@Path("postId") Integer postId, @Body CommentDto comment, @Query("stationId") Integer stationId);

    /**
     * Asynchronous flat create, with no comment read back.
     */
    @POST("/comments")
    void postComment(@Body CommentDto comment, Callback<Void> callback);

    /**
     * Asynchronous create under the post, the CommentDto going to success.
     */
    @POST("/posts/{postId}/comments")
    void postComment(@Path("postId") Integer postId, @Body CommentDto comment, Callback<CommentDto> callback);

    /**
     * Asynchronous create under the post with a station.
     */
    @POST("/posts/{postId}/comments")
    void postComment(@Path("postId") Integer postId, @Body CommentDto comment, @Query("stationId") Integer stationId, Callback<CommentDto> callback);

    /**
     * Creates a container section.
     */
    @POST("/containerSections")
    Response postContainerSection(@Body ContainerSectionDto containerSection);

    @POST("/containerSections")
    void postContainerSection(@Body ContainerSectionDto containerSection, Callback<Void> callback);

    /**
     * Creation through /persons/create sends a PersonCreateDto and reads the created PersonDto
     * from the body, unlike the plain /persons create.
     */
    @POST("/persons/create")
    PersonDto postCreatePerson(@Body PersonCreateDto personCreate);

    @POST("/persons/create")
    void postCreatePerson(@Body PersonCreateDto personCreate, Callback<PersonDto> callback);

    /**
     * Creates a document.
     */
    @POST("/documents")
    Response postDocument(@Body DocumentDto document);

    @POST("/documents")
    void postDocument(@Body DocumentDto document, Callback<Void> callback);

    /**
     * Creates an image entity from JSON; uploading the image file is the multipart call below.
     */
    @POST("/images")
    Response postImage(@Body ImageDto image);

    @POST("/images")
    void postImage(@Body ImageDto image, Callback<Void> callback);

    /**
     * Multipart: contents goes as the part named file and imageType in the query; the answer is
     * read as ImageUploadResponse.
     */
    @Multipart
    @POST("/images/upload")
    ImageUploadResponse postImageUpload(@Query("imageType") String imageType, @Part("file") TypedInput contents);

    @Multipart
    @POST("/images/upload")
    void postImageUpload(@Query("imageType") String imageType, @Part("file") TypedInput contents, Callback<ImageUploadResponse> callback);

    /**
     * Creates a menu entry.
     */
    @POST("/menuEntries")
    Response postMenuEntry(@Body MenuEntryDto menuEntry);

    @POST("/menuEntries")
    void postMenuEntry(@Body MenuEntryDto menuEntry, Callback<Void> callback);

    /**
     * Creates a network.
     */
    @POST("/networks")
    Response postNetwork(@Body NetworkDto network);

    @POST("/networks")
    void postNetwork(@Body NetworkDto network, Callback<Void> callback);

    /**
     * Creates a networkCreate entry.
     */
    @POST("/networkCreates")
    Response postNetworkCreate(@Body NetworkCreateDto networkCreate);

    @POST("/networkCreates")
    void postNetworkCreate(@Body NetworkCreateDto networkCreate, Callback<Void> callback);

    /**
     * Creates a page.
     */
    @POST("/pages")
    Response postPage(@Body PageDto page);

    @POST("/pages")
    void postPage(@Body PageDto page, Callback<Void> callback);

    /**
     * Creates a password reset.
     */
    @POST("/passwordResets")
    Response postPasswordReset(@Body PasswordResetDto passwordReset);

    @POST("/passwordResets")
    void postPasswordReset(@Body PasswordResetDto passwordReset, Callback<Void> callback);

    /**
     * Creates a person from a PersonDto, answered raw.
     */
    @POST("/persons")
    Response postPerson(@Body PersonDto person);

    @POST("/persons")
    void postPerson(@Body PersonDto person, Callback<Void> callback);

    /**
     * Creates a post, with no station.
     */
    @POST("/posts")
    Response postPost(@Body PostDto post);

    /**
     * With a station: postPost(p, 3) sends POST /posts?stationId=3. postPost(p, null) won't
     * compile, as null fits both Integer and Callback.
     */
    @POST("/posts")
    Response postPost(@Body PostDto post, @Query("stationId") Integer stationId);

    @POST("/posts")
    void postPost(@Body PostDto post, Callback<Void> callback);

    @POST("/posts")
    void postPost(@Body PostDto post, @Query("stationId") Integer stationId, Callback<Void> callback);

    /**
     * Creates a row.
     */
    @POST("/rows")
    Response postRow(@Body RowDto row);

    @POST("/rows")
    void postRow(@Body RowDto row, Callback<Void> callback);

    /**
     * Creates a station.
     */
    @POST("/stations")
    Response postStation(@Body StationDto station);

    @POST("/stations")
    void postStation(@Body StationDto station, Callback<Void> callback);

    /**
     * Creates a station perspective.
     */
    @POST("/stationPerspectives")
    Response postStationPerspective(@Body StationPerspectiveDto stationPerspective);

    @POST("/stationPerspectives")
    void postStationPerspective(@Body StationPerspectiveDto stationPerspective, Callback<Void> callback);

    /**
     * Creates a taxonomy.
     */
    @POST("/taxonomies")
    Response postTaxonomy(@Body TaxonomyDto taxonomy);

    @POST("/taxonomies")
    void postTaxonomy(@Body TaxonomyDto taxonomy, Callback<Void> callback);

    /**
     * Creates a term.
     */
    @POST("/terms")
    Response postTerm(@Body TermDto term);

    @POST("/terms")
    void postTerm(@Body TermDto term, Callback<Void> callback);

    /**
     * Creates a term perspective.
     */
    @POST("/termPerspectives")
    Response postTermPerspective(@Body TermPerspectiveDto termPerspective);

    @POST("/termPerspectives")
    void postTermPerspective(@Body TermPerspectiveDto termPerspective, Callback<Void> callback);

    /**
     * Audio upload: the file part goes to /files/upload/audio and the answer is read as
     * FileUpload.
     */
    @Multipart
    @POST("/files/upload/audio")
    FileUpload postUploadAudio(@Part("file") TypedInput contents);

    @Multipart
    @POST("/files/upload/audio")
    void postUploadAudio(@Part("file") TypedInput contents, Callback<FileUpload> callback);

    /**
     * Document upload, same shape.
     */
    @Multipart
    @POST("/files/upload/doc")
    FileUpload postUploadDoc(@Part("file") TypedInput contents);

    @Multipart
    @POST("/files/upload/doc")
    void postUploadDoc(@Part("file") TypedInput contents, Callback<FileUpload> callback);

    /**
     * Video upload, same shape.
     */
    @Multipart
    @POST("/files/upload/video")
    FileUpload postUploadVideo(@Part("file") TypedInput contents);

    @Multipart
    @POST("/files/upload/video")
    void postUploadVideo(@Part("file") TypedInput contents, Callback<FileUpload> callback);

    /**
     * Creates a user.
     */
    @POST("/users")
    Response postUser(@Body UserDto user);

    @POST("/users")
    void postUser(@Body UserDto user, Callback<Void> callback);

    /**
     * Creates a video.
     */
    @POST("/videos")
    Response postVideo(@Body VideoDto video);

    @POST("/videos")
    void postVideo(@Body VideoDto video, Callback<Void> callback);

    /**
     * Replaces an audio from the DTO's JSON; which audio is taken from the path id, not from the
     * DTO.
     */
    @PUT("/audios/{id}")
    Response putAudio(@Path("id") Integer id, @Body AudioDto audio);

    @PUT("/audios/{id}")
    void putAudio(@Path("id") Integer id, @Body AudioDto audio, Callback<Void> callback);

    /**
     * Points the audio's image association at the entity whose URI the text/uri-list body holds.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/audios/{id}/image")
    Response putAudioImage(@Path("id") Integer id, @Body TypedString image);

    @Headers("Content-Type: text/uri-list")
    @PUT("/audios/{id}/image")
    void putAudioImage(@Path("id") Integer id, @Body TypedString image, Callback<Void> callback);

    /**
     * Replaces a credential.
     */
    @PUT("/authCredentials/{id}")
    Response putAuthCredential(@Path("id") Integer id, @Body AuthCredentialDto authCredential);

    @PUT("/authCredentials/{id}")
    void putAuthCredential(@Path("id") Integer id, @Body AuthCredentialDto authCredential, Callback<Void> callback);

    /**
     * Sets the credential's network by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/authCredentials/{id}/network")
    Response putAuthCredentialNetwork(@Path("id") Integer id, @Body TypedString network);

    @Headers("Content-Type: text/uri-list")
    @PUT("/authCredentials/{id}/network")
    void putAuthCredentialNetwork(@Path("id") Integer id, @Body TypedString network, Callback<Void> callback);

    /**
     * Replaces a cell.
     */
    @PUT("/cells/{id}")
    Response putCell(@Path("id") Integer id, @Body CellDto cell);

    @PUT("/cells/{id}")
    void putCell(@Path("id") Integer id, @Body CellDto cell, Callback<Void> callback);

    /**
     * Sets the cell's post by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/cells/{id}/post")
    Response putCellPost(@Path("id") Integer id, @Body TypedString post);

    @Headers("Content-Type: text/uri-list")
    @PUT("/cells/{id}/post")
    void putCellPost(@Path("id") Integer id, @Body TypedString post, Callback<Void> callback);

    /**
     * Sets the cell's row by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/cells/{id}/row")
    Response putCellRow(@Path("id") Integer id, @Body TypedString row);

    @Headers("Content-Type: text/uri-list")
    @PUT("/cells/{id}/row")
    void putCellRow(@Path("id") Integer id, @Body TypedString row, Callback<Void> callback);

    /**
     * Sets the cell's term by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/cells/{id}/term")
    Response putCellTerm(@Path("id") Integer id, @Body TypedString term);

    @Headers("Content-Type: text/uri-list")
    @PUT("/cells/{id}/term")
    void putCellTerm(@Path("id") Integer id, @Body TypedString term, Callback<Void> callback);

    /**
     * Replaces a comment.
     */
    @PUT("/comments/{id}")
    Response putComment(@Path("id") Integer id, @Body CommentDto comment);

    @PUT("/comments/{id}")
    void putComment(@Path("id") Integer id, @Body CommentDto comment, Callback<Void> callback);

    /**
     * Sets the comment's author by URI; the parameter named body is that URI, not the comment
     * text.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/comments/{id}/author")
    Response putCommentAuthor(@Path("id") Integer id, @Body TypedString body);

    @Headers("Content-Type: text/uri-list")
    @PUT("/comments/{id}/author")
    void putCommentAuthor(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Sets the comment's post by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/comments/{id}/post")
    Response putCommentPost(@Path("id") Integer id, @Body TypedString body);

    @Headers("Content-Type: text/uri-list")
    @PUT("/comments/{id}/post")
    void putCommentPost(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Replaces a container section.
     */
    @PUT("/containerSections/{id}")
    Response putContainerSection(@Path("id") Integer id, @Body ContainerSectionDto containerSection);

    @PUT("/containerSections/{id}")
    void putContainerSection(@Path("id") Integer id, @Body ContainerSectionDto containerSection, Callback<Void> callback);

    /**
     * Replaces a document.
     */
    @PUT("/documents/{id}")
    Response putDocument(@Path("id") Integer id, @Body DocumentDto document);

    @PUT("/documents/{id}")
    void putDocument(@Path("id") Integer id, @Body DocumentDto document, Callback<Void> callback);

    /**
     * The contents go as the request body of a PUT to /files/{id}/contents.
     */
    @PUT("/files/{id}/contents")
    Response putFileContents(@Path("id") Integer id, @Body TypedInput contents);

    @PUT("/files/{id}/contents")
    void putFileContents(@Path("id") Integer id, @Body TypedInput contents, Callback<Void> callback);

    /**
     * The station ids go as the JSON body, e.g. [3, 5], and the answer is a bare array of
     * StationView. The path says me, so the only identification sent is the session cookie the
     * interceptor adds.
     */
    @PUT("/persons/me/followingStations")
    List<StationView> putFollowingStations(@Body List<Integer> stationIds);

    @PUT("/persons/me/followingStations")
    void putFollowingStations(@Body List<Integer> stationIds, Callback<List<StationView>> callback);

    /**
     * Replaces an image.
     */
    @PUT("/images/{id}")
    Response putImage(@Path("id") Integer id, @Body ImageDto image);

    @PUT("/images/{id}")
    void putImage(@Path("id") Integer id, @Body ImageDto image, Callback<Void> callback);

    /**
     * Form body with six fields; null ones, such as an unknown lat and lng, are left out rather
     * than sent empty.
     */
    @FormUrlEncoded
    @PUT("/persons/me/location")
    Response putLocation(@Field("deviceCode") String deviceCode, @Field("deviceName") String deviceName, @Field("device") String device, @Field("lat") Double lat, @Field("lng") Double lng, @Field("fcm") Boolean fcm);

    @FormUrlEncoded
    @PUT("/persons/me/location")
    void putLocation(@Field("deviceCode") String deviceCode, @Field("deviceName") String deviceName, @Field("device") String device, @Field("lat") Double lat, @Field("lng") Double lng, @Field("fcm") Boolean fcm, Callback<Response> callback);

    /**
     * Replaces a menu entry.
     */
    @PUT("/menuEntries/{id}")
    Response putMenuEntry(@Path("id") Integer id, @Body MenuEntryDto menuEntry);

    @PUT("/menuEntries/{id}")
    void putMenuEntry(@Path("id") Integer id, @Body MenuEntryDto menuEntry, Callback<Void> callback);

    /**
     * Replaces a network.
     */
    @PUT("/networks/{id}")
    Response putNetwork(@Path("id") Integer id, @Body NetworkDto network);

    @PUT("/networks/{id}")
    void putNetwork(@Path("id") Integer id, @Body NetworkDto network, Callback<Void> callback);

    /**
     * Replaces a networkCreate entry.
     */
    @PUT("/networkCreates/{id}")
    Response putNetworkCreate(@Path("id") Integer id, @Body NetworkCreateDto networkCreate);

    @PUT("/networkCreates/{id}")
    void putNetworkCreate(@Path("id") Integer id, @Body NetworkCreateDto networkCreate, Callback<Void> callback);

    /**
     * Sets the network's favicon by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/favicon")
    Response putNetworkFavicon(@Path("id") Integer id, @Body TypedString favicon);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/favicon")
    void putNetworkFavicon(@Path("id") Integer id, @Body TypedString favicon, Callback<Void> callback);

    /**
     * Sets the network's footer section by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/footer")
    Response putNetworkFooter(@Path("id") Integer id, @Body TypedString footer);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/footer")
    void putNetworkFooter(@Path("id") Integer id, @Body TypedString footer, Callback<Void> callback);

    /**
     * Sets the network's header section by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/header")
    Response putNetworkHeader(@Path("id") Integer id, @Body TypedString header);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/header")
    void putNetworkHeader(@Path("id") Integer id, @Body TypedString header, Callback<Void> callback);

    /**
     * Sets the login image by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/loginImage")
    Response putNetworkLoginImage(@Path("id") Integer id, @Body TypedString loginImage);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/loginImage")
    void putNetworkLoginImage(@Path("id") Integer id, @Body TypedString loginImage, Callback<Void> callback);

    /**
     * Sets the logo image by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/logoImage")
    Response putNetworkLogoImage(@Path("id") Integer id, @Body TypedString logoImage);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/logoImage")
    void putNetworkLogoImage(@Path("id") Integer id, @Body TypedString logoImage, Callback<Void> callback);

    /**
     * Sets the side menu section by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/sidemenu")
    Response putNetworkSidemenu(@Path("id") Integer id, @Body TypedString sidemenu);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/sidemenu")
    void putNetworkSidemenu(@Path("id") Integer id, @Body TypedString sidemenu, Callback<Void> callback);

    /**
     * Sets the splash image by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/splashImage")
    Response putNetworkSplashImage(@Path("id") Integer id, @Body TypedString splashImage);

    @Headers("Content-Type: text/uri-list")
    @PUT("/networks/{id}/splashImage")
    void putNetworkSplashImage(@Path("id") Integer id, @Body TypedString splashImage, Callback<Void> callback);

    /**
     * The MessageFCM object goes as the JSON body; the answer comes back raw.
     */
    @PUT("/notifications/seen")
    Response putNotificationSeen(@Body MessageFCM messageFcm);

    @PUT("/notifications/seen")
    void putNotificationSeen(@Body MessageFCM messageFcm, Callback<Response> callback);

    /**
     * Replaces a page.
     */
    @PUT("/pages/{id}")
    Response putPage(@Path("id") Integer id, @Body PageDto page);

    @PUT("/pages/{id}")
    void putPage(@Path("id") Integer id, @Body PageDto page, Callback<Void> callback);

    /**
     * Sets the page's station by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/pages/{id}/station")
    Response putPageStation(@Path("id") Integer id, @Body TypedString station);

    @Headers("Content-Type: text/uri-list")
    @PUT("/pages/{id}/station")
    void putPageStation(@Path("id") Integer id, @Body TypedString station, Callback<Void> callback);

    /**
     * Form fields oldPassword and newPassword; as the path says me, the person is identified only
     * by the session cookie.
     */
    @FormUrlEncoded
    @PUT("/persons/me/password")
    Response putPassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @PUT("/persons/me/password")
    void putPassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, Callback<Response> callback);

    /**
     * Replaces a password reset.
     */
    @PUT("/passwordResets/{id}")
    Response putPasswordReset(@Path("id") Integer id, @Body PasswordResetDto passwordReset);

    @PUT("/passwordResets/{id}")
    void putPasswordReset(@Path("id") Integer id, @Body PasswordResetDto passwordReset, Callback<Void> callback);

    /**
     * Replaces a person.
     */
    @PUT("/persons/{id}")
    Response putPerson(@Path("id") Integer id, @Body PersonDto person);

    @PUT("/persons/{id}")
    void putPerson(@Path("id") Integer id, @Body PersonDto person, Callback<Void> callback);

    /**
     * PUT of the bookmark URIs, where patchPersonBookmarkPosts sends the same body with PATCH.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/bookmarkPosts")
    Response putPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/bookmarkPosts")
    void putPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Sets the person's cover by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/cover")
    Response putPersonCover(@Path("id") Integer id, @Body TypedString cover);

    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/cover")
    void putPersonCover(@Path("id") Integer id, @Body TypedString cover, Callback<Void> callback);

    /**
     * Sets the person's image by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/image")
    Response putPersonImage(@Path("id") Integer id, @Body TypedString image);

    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/image")
    void putPersonImage(@Path("id") Integer id, @Body TypedString image, Callback<Void> callback);

    /**
     * PUT of the recommended post URIs, the counterpart of the PATCH form.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/recommendPosts")
    Response putPersonRecommendPosts(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/recommendPosts")
    void putPersonRecommendPosts(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Sets the person's user by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/user")
    Response putPersonUser(@Path("id") Integer id, @Body TypedString user);

    @Headers("Content-Type: text/uri-list")
    @PUT("/persons/{id}/user")
    void putPersonUser(@Path("id") Integer id, @Body TypedString user, Callback<Void> callback);

    /**
     * Replaces a post.
     */
    @PUT("/posts/{id}")
    Response putPost(@Path("id") Integer id, @Body PostDto post);

    @PUT("/posts/{id}")
    void putPost(@Path("id") Integer id, @Body PostDto post, Callback<Void> callback);

    /**
     * Sets the post's author by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/author")
    Response putPostAuthor(@Path("id") Integer id, @Body TypedString uri);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/author")
    void putPostAuthor(@Path("id") Integer id, @Body TypedString uri, Callback<Void> callback);

    /**
     * Sets the featured audio by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredAudio")
    Response putPostFeaturedAudio(@Path("id") Integer id, @Body TypedString uri);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredAudio")
    void putPostFeaturedAudio(@Path("id") Integer id, @Body TypedString uri, Callback<Void> callback);

    /**
     * PUT of the gallery URIs.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredGallery")
    Response putPostFeaturedGallery(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredGallery")
    void putPostFeaturedGallery(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * Sets the featured image by URI, with no station.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredImage")
    Response putPostFeaturedImage(@Path("id") Integer id, @Body TypedString uri);

    /**
     * With a station: stationId goes in the query after the URI body.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredImage")
    Response putPostFeaturedImage(@Path("id") Integer id, @Body TypedString featuredImage, @Query("stationId") Integer stationId);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredImage")
    void putPostFeaturedImage(@Path("id") Integer id, @Body TypedString uri, Callback<Void> callback);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredImage")
    void putPostFeaturedImage(@Path("id") Integer id, @Body TypedString featuredImage, @Query("stationId") Integer stationId, Callback<Void> callback);

    /**
     * Sets the featured video by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredVideo")
    Response putPostFeaturedVideo(@Path("id") Integer id, @Body TypedString featuredVideo);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/featuredVideo")
    void putPostFeaturedVideo(@Path("id") Integer id, @Body TypedString featuredVideo, Callback<Void> callback);

    /**
     * PUT of the gallery hashes.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/galeryHashes")
    Response putPostGaleryHashes(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/galeryHashes")
    void putPostGaleryHashes(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * postId goes in the path; timeReading, date and stationId go in the query, each left out when
     * null: putPostSeen(9, 30, d, 3, body) sends PUT
     * /posts/9/seen?timeReading=30&date=d&stationId=3. The answer is returned raw.
     */
    @PUT("/posts/{postId}/seen")
    Response putPostSeen(@Path("postId") Integer postId, @Query("timeReading") Integer timeReading, @Query("date") Long date, @Query("stationId") Integer stationId, @Body String empty);

    @PUT("/posts/{postId}/seen")
    void putPostSeen(@Path("postId") Integer postId, @Query("timeReading") Integer timeReading, @Query("date") Long date, @Query("stationId") Integer stationId, @Body String empty, Callback<Response> callback);

    /**
     * Sets the post's station by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/station")
    Response putPostStation(@Path("id") Integer id, @Body TypedString station);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/station")
    void putPostStation(@Path("id") Integer id, @Body TypedString station, Callback<Void> callback);

    /**
     * PUT of the tag list.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/tags")
    Response putPostTags(@Path("id") Integer id, @Body TypedString uris);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/tags")
    void putPostTags(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    /**
     * PUT of the term URIs, with no station.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/terms")
    Response putPostTerms(@Path("id") Integer id, @Body TypedString uris);

    /**
     * stationId in the query after the body; a bare null third argument is ambiguous against the
     * callback overload.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/terms")
    Response putPostTerms(@Path("id") Integer id, @Body TypedString uris, @Query("stationId") Integer stationId);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/terms")
    void putPostTerms(@Path("id") Integer id, @Body TypedString uris, Callback<Void> callback);

    @Headers("Content-Type: text/uri-list")
    @PUT("/posts/{id}/terms")
    void putPostTerms(@Path("id") Integer id, @Body TypedString uris, @Query("stationId") Integer stationId, Callback<Void> callback);

    /**
     * Form fields regId, networkId, lat and lng; a null lat or lng is left out of the body.
     */
    @FormUrlEncoded
    @PUT("/persons/me/regId")
    Response putRegId(@Field("regId") String regId, @Field("networkId") Integer networkId, @Field("lat") Double lat, @Field("lng") Double lng);

    @FormUrlEncoded
    @PUT("/persons/me/regId")
    void putRegId(@Field("regId") String regId, @Field("networkId") Integer networkId, @Field("lat") Double lat, @Field("lng") Double lng, Callback<Response> callback);

    /**
     * Replaces a row.
     */
    @PUT("/rows/{id}")
    Response putRow(@Path("id") Integer id, @Body RowDto row);

    @PUT("/rows/{id}")
    void putRow(@Path("id") Integer id, @Body RowDto row, Callback<Void> callback);

    /**
     * Sets the row's featuringPerspective by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/featuringPerspective")
    Response putRowFeaturingPerspective(@Path("id") Integer id, @Body TypedString featuringPerspective);

    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/featuringPerspective")
    void putRowFeaturingPerspective(@Path("id") Integer id, @Body TypedString featuringPerspective, Callback<Void> callback);

    /**
     * Sets the row's homePerspective by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/homePerspective")
    Response putRowHomePerspective(@Path("id") Integer id, @Body TypedString homePerspective);

    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/homePerspective")
    void putRowHomePerspective(@Path("id") Integer id, @Body TypedString homePerspective, Callback<Void> callback);

    /**
     * Sets the row's perspective by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/perspective")
    Response putRowPerspective(@Path("id") Integer id, @Body TypedString perspective);

    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/perspective")
    void putRowPerspective(@Path("id") Integer id, @Body TypedString perspective, Callback<Void> callback);

    /**
     * Sets the row's splashedPerspective by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/splashedPerspective")
    Response putRowSplashedPerspective(@Path("id") Integer id, @Body TypedString splashedPerspective);

    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/splashedPerspective")
    void putRowSplashedPerspective(@Path("id") Integer id, @Body TypedString splashedPerspective, Callback<Void> callback);

    /**
     * Sets the row's term by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/term")
    Response putRowTerm(@Path("id") Integer id, @Body TypedString term);

    @Headers("Content-Type: text/uri-list")
    @PUT("/rows/{id}/term")
    void putRowTerm(@Path("id") Integer id, @Body TypedString term, Callback<Void> callback);

    /**
     * Replaces a station.
     */
    @PUT("/stations/{id}")
    Response putStation(@Path("id") Integer id, @Body StationDto station);

    @PUT("/stations/{id}")
    void putStation(@Path("id") Integer id, @Body StationDto station, Callback<Void> callback);

    /**
     * Sets the station's logo by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/stations/{id}/logo")
    Response putStationLogo(@Path("id") Integer id, @Body TypedString logo);

    @Headers("Content-Type: text/uri-list")
    @PUT("/stations/{id}/logo")
    void putStationLogo(@Path("id") Integer id, @Body TypedString logo, Callback<Void> callback);

    /**
     * Replaces a station perspective.
     */
    @PUT("/stationPerspectives/{id}")
    Response putStationPerspective(@Path("id") Integer id, @Body StationPerspectiveDto stationPerspective);

    @PUT("/stationPerspectives/{id}")
    void putStationPerspective(@Path("id") Integer id, @Body StationPerspectiveDto stationPerspective, Callback<Void> callback);

    /**
     * Sets its station by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/stationPerspectives/{id}/station")
    Response putStationPerspectiveStation(@Path("id") Integer id, @Body TypedString station);

    @Headers("Content-Type: text/uri-list")
    @PUT("/stationPerspectives/{id}/station")
    void putStationPerspectiveStation(@Path("id") Integer id, @Body TypedString station, Callback<Void> callback);

    /**
     * Sets its taxonomy by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/stationPerspectives/{id}/taxonomy")
    Response putStationPerspectiveTaxonomy(@Path("id") Integer id, @Body TypedString taxonomy);

    @Headers("Content-Type: text/uri-list")
    @PUT("/stationPerspectives/{id}/taxonomy")
    void putStationPerspectiveTaxonomy(@Path("id") Integer id, @Body TypedString taxonomy, Callback<Void> callback);

    /**
     * Replaces a taxonomy.
     */
    @PUT("/taxonomies/{id}")
    Response putTaxonomy(@Path("id") Integer id, @Body TaxonomyDto taxonomy);

    @PUT("/taxonomies/{id}")
    void putTaxonomy(@Path("id") Integer id, @Body TaxonomyDto taxonomy, Callback<Void> callback);

    /**
     * Sets the owning network by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/taxonomies/{id}/owningNetwork")
    Response putTaxonomyOwningNetwork(@Path("id") Integer id, @Body TypedString owningNetwork);

    @Headers("Content-Type: text/uri-list")
    @PUT("/taxonomies/{id}/owningNetwork")
    void putTaxonomyOwningNetwork(@Path("id") Integer id, @Body TypedString owningNetwork, Callback<Void> callback);

    /**
     * Sets the owning station by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/taxonomies/{id}/owningStation")
    Response putTaxonomyOwningStation(@Path("id") Integer id, @Body TypedString owningStation);

    @Headers("Content-Type: text/uri-list")
    @PUT("/taxonomies/{id}/owningStation")
    void putTaxonomyOwningStation(@Path("id") Integer id, @Body TypedString owningStation, Callback<Void> callback);

    /**
     * Replaces a term.
     */
    @PUT("/terms/{id}")
    Response putTerm(@Path("id") Integer id, @Body TermDto term);

    @PUT("/terms/{id}")
    void putTerm(@Path("id") Integer id, @Body TermDto term, Callback<Void> callback);

    /**
     * Sets the term's image by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/terms/{id}/image")
    Response putTermImage(@Path("id") Integer id, @Body TypedString image);

    @Headers("Content-Type: text/uri-list")
    @PUT("/terms/{id}/image")
    void putTermImage(@Path("id") Integer id, @Body TypedString image, Callback<Void> callback);

    /**
     * Sets the term's parent by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/terms/{id}/parent")
    Response putTermParent(@Path("id") Integer id, @Body TypedString parent);

    @Headers("Content-Type: text/uri-list")
    @PUT("/terms/{id}/parent")
    void putTermParent(@Path("id") Integer id, @Body TypedString parent, Callback<Void> callback);

    /**
     * Replaces a term perspective.
     */
    @PUT("/termPerspectives/{id}")
    Response putTermPerspective(@Path("id") Integer id, @Body TermPerspectiveDto termPerspective);

    @PUT("/termPerspectives/{id}")
    void putTermPerspective(@Path("id") Integer id, @Body TermPerspectiveDto termPerspective, Callback<Void> callback);

    /**
     * Sets the featuredRow by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/featuredRow")
    Response putTermPerspectiveFeaturedRow(@Path("id") Integer id, @Body TypedString featuredRow);

    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/featuredRow")
    void putTermPerspectiveFeaturedRow(@Path("id") Integer id, @Body TypedString featuredRow, Callback<Void> callback);

    /**
     * Sets the homeRow by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/homeRow")
    Response putTermPerspectiveHomeRow(@Path("id") Integer id, @Body TypedString homeRow);

    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/homeRow")
    void putTermPerspectiveHomeRow(@Path("id") Integer id, @Body TypedString homeRow, Callback<Void> callback);

    /**
     * Sets the station perspective by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/perspective")
    Response putTermPerspectivePerspective(@Path("id") Integer id, @Body TypedString perspective);

    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/perspective")
    void putTermPerspectivePerspective(@Path("id") Integer id, @Body TypedString perspective, Callback<Void> callback);

    /**
     * Sets the splashedRow by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/splashedRow")
    Response putTermPerspectiveSplashedRow(@Path("id") Integer id, @Body TypedString splashedRow);

    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/splashedRow")
    void putTermPerspectiveSplashedRow(@Path("id") Integer id, @Body TypedString splashedRow, Callback<Void> callback);

    /**
     * Sets the term by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/term")
    Response putTermPerspectiveTerm(@Path("id") Integer id, @Body TypedString term);

    @Headers("Content-Type: text/uri-list")
    @PUT("/termPerspectives/{id}/term")
    void putTermPerspectiveTerm(@Path("id") Integer id, @Body TypedString term, Callback<Void> callback);

    /**
     * Term counterpart of putPostSeen, with the same query parameters under /terms/{termId}/seen.
     */
    @PUT("/terms/{termId}/seen")
    Response putTermSeen(@Path("termId") Integer termId, @Query("timeReading") Integer timeReading, @Query("date") Long date, @Query("stationId") Integer stationId, @Body String empty);

    @PUT("/terms/{termId}/seen")
    void putTermSeen(@Path("termId") Integer termId, @Query("timeReading") Integer timeReading, @Query("date") Long date, @Query("stationId") Integer stationId, @Body String empty, Callback<Response> callback);

    /**
     * Sets the term's taxonomy by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/terms/{id}/taxonomy")
    Response putTermTaxonomy(@Path("id") Integer id, @Body TypedString taxonomy);

    @Headers("Content-Type: text/uri-list")
    @PUT("/terms/{id}/taxonomy")
    void putTermTaxonomy(@Path("id") Integer id, @Body TypedString taxonomy, Callback<Void> callback);

    /**
     * Replaces a user.
     */
    @PUT("/users/{id}")
    Response putUser(@Path("id") Integer id, @Body UserDto user);

    @PUT("/users/{id}")
    void putUser(@Path("id") Integer id, @Body UserDto user, Callback<Void> callback);

    /**
     * Replaces a video.
     */
    @PUT("/videos/{id}")
    Response putVideo(@Path("id") Integer id, @Body VideoDto video);

    @PUT("/videos/{id}")
    void putVideo(@Path("id") Integer id, @Body VideoDto video, Callback<Void> callback);

    /**
     * Sets the video's image by URI.
     */
    @Headers("Content-Type: text/uri-list")
    @PUT("/videos/{id}/image")
    Response putVideoImage(@Path("id") Integer id, @Body TypedString image);

    @Headers("Content-Type: text/uri-list")
    @PUT("/videos/{id}/image")
    void putVideoImage(@Path("id") Integer id, @Body TypedString image, Callback<Void> callback);

    /**
     * Free-text query plus int paging that is always sent: searchBookmarks(q, 0, 10) asks
     * /bookmarks/searchBookmarks?query=q&page=0&size=10.
     */
    @GET("/bookmarks/searchBookmarks")
    ContentResponse<List<PostView>> searchBookmarks(@Query("query") String query, @Query("page") int page, @Query("size") int size);

    @GET("/bookmarks/searchBookmarks")
    void searchBookmarks(@Query("query") String query, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Same shape over notifications, with content read as PersonalNotificationData.
     */
    @GET("/notifications/searchNotifications")
    ContentResponse<List<PersonalNotificationData>> searchNotifications(@Query("query") String query, @Query("page") int page, @Query("size") int size);

    @GET("/notifications/searchNotifications")
    void searchNotifications(@Query("query") String query, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PersonalNotificationData>>> callback);

    /**
     * Thirteen query parameters in one call, under /v2/posts/search; each List repeats its name
     * per element and every null argument is left out. Java names differ from query names: aIds
     * goes as authors, sIds as stations, st as state, cIds as categories, orders as order, embeds
     * as embed. Example: (q, null, Arrays.asList(3), null, null, null, null, null, 0, 10, null,
     * null, null) asks query=q&stations=3&page=0&size=10.
     */
    @GET("/v2/posts/search")
    ContentResponse<List<PostData>> searchPosts(@Query("query") String q, @Query("authors") List<Integer> aIds, @Query("stations") List<Integer> sIds, @Query("state") String st, @Query("from") String from, @Query("until") String until, @Query("categories") List<Integer> cIds, @Query("tags") List<String> tags, @Query("page") Integer page, @Query("size") Integer size, @Query("order") List<String> orders, @Query("embed") List<String> embeds, @Query("snippet") String snippet);

    /**
     * Asynchronous form, the Callback as the fourteenth argument.
     */
    @GET("/v2/posts/search")
    void searchPosts(@Query("query") String q, @Query("authors") List<Integer> aIds, @Query("stations") List<Integer> sIds, @Query("state") String st, @Query("from") String from, @Query("until") String until, @Query("categories") List<Integer> cIds, @Query("tags") List<String> tags, @Query("page") Integer page, @Query("size") Integer size, @Query("order") List<String> orders, @Query("embed") List<String> embeds, @Query("snippet") String snippet, Callback<ContentResponse<List<PostData>>> callback);

    /**
     * Same shape as the bookmark search, over recommended posts.
     */
    @GET("/recommends/searchRecommends")
    ContentResponse<List<PostView>> searchRecommends(@Query("query") String query, @Query("page") int page, @Query("size") int size);

    @GET("/recommends/searchRecommends")
    void searchRecommends(@Query("query") String query, @Query("page") int page, @Query("size") int size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Three form fields posted to /auth/socialLogin and answered raw; this goes through the
     * facade, unlike AuthenticationRequestInterceptor.logIn, which posts the same three fields
     * with its own OkHttpClient.
     */
    @FormUrlEncoded
    @POST("/auth/socialLogin")
    Response socialLogin(@Field("provider") String provider, @Field("userId") String userId, @Field("accessToken") String accessToken);

    /**
     * Asynchronous form, the raw Response going to success.
     */
    @FormUrlEncoded
    @POST("/auth/socialLogin")
    void socialLogin(@Field("provider") String provider, @Field("userId") String userId, @Field("accessToken") String accessToken, Callback<Response> callback);

    /**
     * Both values go in the query: toggleBookmark(12, 3, body) sends PUT
     * /bookmarks/toggleBookmark?postId=12&stationId=3, and the answer is read as BooleanResponse.
     */
    @PUT("/bookmarks/toggleBookmark")
    BooleanResponse toggleBookmark(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Body String empty);

    @PUT("/bookmarks/toggleBookmark")
    void toggleBookmark(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Body String empty, Callback<BooleanResponse> callback);

    /**
     * Recommend counterpart, with the same query shape.
     */
    @PUT("/recommends/toggleRecommend")
    BooleanResponse toggleRecommend(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Body String empty);

    @PUT("/recommends/toggleRecommend")
    void toggleRecommend(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Body String empty, Callback<BooleanResponse> callback);

    /**
     * A GET under /search whose query holds only newAuthorId; the result is a list of posts in
     * content.
     */
    @GET("/posts/search/updatePostAuthor")
    ContentResponse<List<PostDto>> updatePostAuthor(@Query("newAuthorId") Integer newAuthorId);

    @GET("/posts/search/updatePostAuthor")
    void updatePostAuthor(@Query("newAuthorId") Integer newAuthorId, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/search/updatePostAuthor")
    ContentResponse<List<PostProjectionDto>> updatePostAuthor_PostProjection(@Query("newAuthorId") Integer newAuthorId, @Query("projection") String projection);

    @GET("/posts/search/updatePostAuthor")
    void updatePostAuthor_PostProjection(@Query("newAuthorId") Integer newAuthorId, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * GET with postId and state in the query: updateState(12, s) asks
     * /posts/search/updateState?postId=12&state=s. postId is a primitive int, so it is always
     * sent.
     */
    @GET("/posts/search/updateState")
    ContentResponse<List<PostDto>> updateState(@Query("postId") int postId, @Query("state") String state);

    @GET("/posts/search/updateState")
    void updateState(@Query("postId") int postId, @Query("state") String state, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection form.
     */
    @GET("/posts/search/updateState")
    ContentResponse<List<PostProjectionDto>> updateState_PostProjection(@Query("postId") int postId, @Query("state") String state, @Query("projection") String projection);

    @GET("/posts/search/updateState")
    void updateState_PostProjection(@Query("postId") int postId, @Query("state") String state, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);
}
