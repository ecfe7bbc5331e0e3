/*
 * Holds a list of PostView results; Jackson skips unknown JSON properties instead of failing, and
 * the setter stores the given list, even null, without copying it.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostByTerm {
    
    public List<PostView> posts;

    public void setPosts(List<PostView> posts) {
        this.posts = posts;
    }

    public List<PostView> getPosts() {
        return this.posts;
    }
    
}
