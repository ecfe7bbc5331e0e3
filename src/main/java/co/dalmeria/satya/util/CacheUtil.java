/*
 * Caches data in Paper key-value books as Gson JSON strings: person data keyed by username,
 * perspectives by station id, posts wrapped in CachedPost by post id, and read flags by post id.
 * Every key is an int or username turned into a String, so 42 becomes "42" in add, get, exist and
 * delete alike. The readers return null when anything fails, and the writers drop failures
 * silently.
 */
package co.dalmeria.satya.util;

import co.dalmeria.satya.model.CachedPost;
import co.dalmeria.trix.api.PersonData;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.TermPerspectiveView;

import io.paperdb.Paper;

public class CacheUtil {

    private static final String CACHE_PERSON_DATA = "personData";
    private static final String CACHE_PERSPECTIVES = "perspectives";
    private static final String CACHE_POSTS = "posts";
    private static final String CACHE_POSTS_READ = "postsRead";
    private static final String CACHE_POSTS_TO_PUBLISH = "postsToPublish";
    private static final String CACHE_COMMENTS_TO_PUBLISH = "commentsToPublish";
    private static final String CACHE_BOOKMARKS_TO_PUBLISH = "bookmarksToPublish";
    private static final String CACHE_FAVORITES_TO_PUBLISH = "favoritesToPublish";

    /**
     * Destroys all eight books, including the four to-publish books that no other method in this
     * class touches.
     */
    public static void clear() {
        Paper.book(CACHE_PERSON_DATA).destroy();
        Paper.book(CACHE_PERSPECTIVES).destroy();
        Paper.book(CACHE_POSTS).destroy();
        Paper.book(CACHE_POSTS_READ).destroy();
        Paper.book(CACHE_POSTS_TO_PUBLISH).destroy();
        Paper.book(CACHE_COMMENTS_TO_PUBLISH).destroy();
        Paper.book(CACHE_BOOKMARKS_TO_PUBLISH).destroy();
        Paper.book(CACHE_FAVORITES_TO_PUBLISH).destroy();
    }

    public static PersonData getPersonData(String username) {
        PersonData personData;
        try {
            // If reading or parsing throws, the stack trace is printed and null is returned.
            String personDataJson = Paper.book(CACHE_PERSON_DATA).read(username);
            personData = Util.jsonToObject(personDataJson, PersonData.class);
        } catch (Exception e) {
            personData = null;
            e.printStackTrace();
        }
        return personData;
    }

    public static void addPersonData(PersonData personData) {
        try {
            // A null personData or person throws, and the exception is swallowed, so nothing is
            // written.
            Paper.book(CACHE_PERSON_DATA).write(personData.person.username, Util.getGson().toJson(personData));
        } catch (Exception e) { }
    }

    public static TermPerspectiveView getPerspective(final int stationId) {
        TermPerspectiveView perspective;
        try {
            String perspectiveJson = Paper.book(CACHE_PERSPECTIVES).read(""+stationId);
            perspective = Util.jsonToObject(perspectiveJson, TermPerspectiveView.class);
        } catch (Exception e) {
            perspective = null;
            e.printStackTrace();
        }
        return perspective;
    }

    public static void addPerspective(TermPerspectiveView perspective) {
        try {
            Paper.book(CACHE_PERSPECTIVES).write(""+perspective.stationId, Util.getGson().toJson(perspective));
        } catch (Exception e) { }
    }

    public static boolean containsPerspective(int stationId) {
        return Paper.book(CACHE_PERSPECTIVES).exist(""+stationId);
    }

    /**
     * The stored value holds two layers of JSON: the CachedPost wrapper, and the post JSON inside
     * it.
     */
    public static PostView getPost(final int postId, boolean onlyFromToday) {
        PostView post;
        try {
            String cachedPostJson = Paper.book(CACHE_POSTS).read(""+postId);
            // A missing entry gives a null string, Gson turns that into a null cachedPost, and
            // reading postJson then throws, so the method returns null.
            CachedPost cachedPost = Util.getGson().fromJson(cachedPostJson, CachedPost.class);

            String postJson = cachedPost.postJson;
            post = Util.jsonToObject(postJson, PostView.class);

            // Discard posts cached before today when only today's are wanted
            if (onlyFromToday && !Util.isToday(cachedPost.lastUpdate)) {
                post = null;
            }
        } catch (Exception e) {
            // Unlike the other getters, this one prints no stack trace on failure.
            post = null;
        }
        return post;
    }

    public static void addPost(PostView post) {
        try {
            // The CachedPost wrapper supplies the lastUpdate that getPost compares with today.
            CachedPost cachedPost = new CachedPost(post);
            Paper.book(CACHE_POSTS).write(""+post.postId, Util.getGson().toJson(cachedPost));
        } catch (Exception e) { }
    }

    public static void deletePost(int postId) {
        Paper.book(CACHE_POSTS).delete(""+postId);
    }

    public static boolean isPostRead(int postId) {
        // Only the key's presence matters; the stored value is ignored.
        return Paper.book(CACHE_POSTS_READ).exist(""+postId);
    }

    public static void addPostRead(int postId) {
        // Writes 0 as a marker value, and the check skips a write when the post is already marked.
        if (!isPostRead(postId)) Paper.book(CACHE_POSTS_READ).write(""+postId, 0);
    }

    public static void deletePostRead(int postId) {
        Paper.book(CACHE_POSTS_READ).delete(""+postId);
    }

}
