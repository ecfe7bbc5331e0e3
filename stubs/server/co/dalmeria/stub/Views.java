/*
 * Stand-in for the content server (test code): turns the stand-in's in-memory data (Store) into
 * the JSON shapes the app's DTOs read (PostView, RowView, StationView, PersonDto, PostDto,
 * PostProjectionDto, v2 PostData, CommentProjectionDto, TermView, ...). Dates are written as
 * milliseconds since the epoch; links as {"rel", "href"} entries of "links".
 */
package co.dalmeria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.List;
import java.util.Map;

class Views {

    final Store store;
    /** "http://host:port" as the client addressed the server. */
    final String base;

    Views(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    String self(String collection, int id) {
        return base + "/api/" + collection + "/" + id;
    }

    String imageUrl(String hash, String size) {
        if (hash == null || hash.isEmpty())
            return null;
        return base + "/api/images/get/" + hash + (size == null ? "" : "?size=" + size);
    }

    String fileUrl(String hash) {
        return base + "/api/files/get/" + hash;
    }

    static JsonArray links(String self) {
        JsonArray links = new JsonArray();
        JsonObject link = new JsonObject();
        link.addProperty("rel", "self");
        link.addProperty("href", self);
        links.add(link);
        return links;
    }

    static JsonArray ints(Collection<Integer> values) {
        JsonArray a = new JsonArray();
        for (Integer v : values) a.add(v);
        return a;
    }

    static JsonArray strings(Collection<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static JsonObject colors(Map<String, String> map) {
        JsonObject o = new JsonObject();
        if (map != null)
            for (Map.Entry<String, String> e : map.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** {"content": list}, the envelope of paged answers. */
    static JsonObject content(JsonElement list) {
        JsonObject o = new JsonObject();
        o.add("content", list);
        return o;
    }

    // ---- people

    JsonObject personDto(Store.Person p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("username", p.username);
        o.addProperty("name", p.name);
        o.addProperty("email", p.email);
        o.addProperty("bio", p.bio);
        o.addProperty("twitterHandle", p.twitterHandle);
        o.addProperty("enabled", true);
        o.addProperty("networkAdmin", p.networkAdmin);
        o.addProperty("hasFacebookProfile", "facebook".equals(p.provider));
        o.addProperty("hasGoogleProfile", "google".equals(p.provider));
        o.addProperty("imageHash", p.imageHash);
        o.addProperty("imageSmallHash", p.imageHash);
        o.addProperty("imageMediumHash", p.imageHash);
        o.addProperty("imageLargeHash", p.imageHash);
        o.addProperty("imageUrl", imageUrl(p.imageHash, null));
        o.addProperty("imageSmallUrl", imageUrl(p.imageHash, "small"));
        o.addProperty("imageMediumUrl", imageUrl(p.imageHash, "medium"));
        o.addProperty("imageLargeUrl", imageUrl(p.imageHash, "large"));
        o.addProperty("coverHash", p.coverHash);
        o.addProperty("coverMediumHash", p.coverHash);
        o.addProperty("coverLargeHash", p.coverHash);
        o.addProperty("coverUrl", imageUrl(p.coverHash, null));
        o.addProperty("coverMediumUrl", imageUrl(p.coverHash, "medium"));
        o.addProperty("coverLargeUrl", imageUrl(p.coverHash, "large"));
        if (p.lastLogin != null)
            o.addProperty("lastLogin", p.lastLogin);
        o.add("bookmarkPosts", ints(p.bookmarks));
        o.add("recommendPosts", ints(p.recommends));
        o.add("links", links(self("persons", p.id)));
        return o;
    }

    // ---- network and stations

    JsonObject network() {
        Store.Network n = store.network;
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("name", n.name);
        o.addProperty("subdomain", n.subdomain);
        o.addProperty("domain", n.domain);
        o.addProperty("info", n.info);
        o.addProperty("flurryKey", n.flurryKey);
        o.addProperty("allowSignup", n.allowSignup);
        o.addProperty("facebookLoginAllowed", n.facebookLoginAllowed);
        o.addProperty("facebookAppID", n.facebookAppID);
        o.addProperty("facebookAppSecret", n.facebookAppSecret);
        o.addProperty("googleLoginAllowed", n.googleLoginAllowed);
        o.addProperty("googleAppID", n.googleAppID);
        o.addProperty("googleAppSecret", n.googleAppSecret);
        o.addProperty("splashBgColor", n.splashBgColor);
        o.addProperty("splashImageHash", n.splashImageHash);
        o.addProperty("splashImageUrl", imageUrl(n.splashImageHash, "medium"));
        o.addProperty("loginImageHash", n.loginImageHash);
        o.addProperty("loginImageUrl", imageUrl(n.loginImageHash, "medium"));
        o.add("primaryColors", colors(n.primaryColors));
        o.add("secondaryColors", colors(n.secondaryColors));
        o.add("backgroundColors", colors(n.backgroundColors));
        o.add("alertColors", colors(n.alertColors));
        o.add("links", links(self("networks", n.id)));
        return o;
    }

    JsonObject stationView(Store.Station s, Store.Person person) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("stationSlug", s.stationSlug);
        o.addProperty("main", s.main);
        o.addProperty("visibility", s.visibility);
        o.addProperty("writable", store.canWrite(person, s.id));
        o.addProperty("defaultPerspectiveId", s.stationPerspectiveId);
        o.addProperty("categoriesTaxonomyId", s.categoriesTaxonomyId);
        o.addProperty("tagsTaxonomyId", s.tagsTaxonomyId);
        o.addProperty("logoHash", s.logoHash);
        o.addProperty("logoUrl", imageUrl(s.logoHash, "medium"));
        o.addProperty("allowComments", s.allowComments);
        o.addProperty("allowSocialShare", s.allowSocialShare);
        o.addProperty("showAuthorSocialData", s.showAuthorSocialData);
        o.addProperty("topper", s.topper);
        o.addProperty("subheading", s.subheading);
        o.add("primaryColors", colors(store.network.primaryColors));
        o.add("secondaryColors", colors(store.network.secondaryColors));
        o.add("backgroundColors", colors(store.network.backgroundColors));
        o.add("alertColors", colors(store.network.alertColors));
        return o;
    }

    JsonObject stationDto(Store.Station s) {
        JsonObject o = stationView(s, null);
        o.remove("writable");
        o.add("links", links(self("stations", s.id)));
        return o;
    }

    /** The person's rights on a station, all false when there are none. */
    JsonObject permissionData(Store.Station s, Store.Person person) {
        Store.Permission p = store.permission(person, s.id);
        JsonObject o = new JsonObject();
        o.addProperty("stationId", s.id);
        o.addProperty("stationName", s.name);
        o.addProperty("administration", p != null && p.administration);
        o.addProperty("moderate", p != null && p.moderate);
        o.addProperty("write", p != null && p.write);
        o.addProperty("create", p != null && p.create);
        o.addProperty("read", true);
        return o;
    }

    JsonObject menuEntry(Store.MenuEntry m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("name", m.name);
        o.addProperty("content", m.content);
        o.addProperty("anonymousUrl", m.anonymousUrl);
        o.addProperty("loggedInUrl", m.loggedInUrl);
        o.add("links", links(self("menuEntries", m.id)));
        return o;
    }

    // ---- terms

    JsonObject termView(Store.Term t, boolean withChildren) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("termId", t.id);
        o.addProperty("parentId", t.parentId);
        o.addProperty("taxonomyId", t.taxonomyId);
        o.addProperty("name", t.name);
        o.addProperty("termName", t.name);
        o.addProperty("description", t.description);
        o.addProperty("color", t.color);
        o.addProperty("imageHash", t.imageHash);
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (Store.Term c : store.terms.values())
                if (c.parentId != null && c.parentId == t.id)
                    children.add(termView(c, true));
            o.add("children", children);
        }
        return o;
    }

    /** The taxonomy's terms as a tree: the top terms, each with its children. */
    JsonArray termTree(int taxonomyId) {
        JsonArray a = new JsonArray();
        for (Store.Term t : store.taxonomyTerms(taxonomyId))
            if (t.parentId == null)
                a.add(termView(t, true));
        return a;
    }

    JsonObject termDto(Store.Term t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("description", t.description);
        o.addProperty("color", t.color);
        o.addProperty("imageHash", t.imageHash);
        o.addProperty("imageUrl", imageUrl(t.imageHash, "medium"));
        o.addProperty("taxonomyId", t.taxonomyId);
        Store.Taxonomy tax = store.taxonomies.get(t.taxonomyId);
        o.addProperty("taxonomyName", tax == null ? null : tax.name);
        Store.Term parent = t.parentId == null ? null : store.terms.get(t.parentId);
        o.addProperty("name_parent", parent == null ? null : parent.name);
        o.add("links", links(self("terms", t.id)));
        return o;
    }

    JsonObject categoryData(Store.Term t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("parentId", t.parentId);
        o.addProperty("name", t.name);
        o.addProperty("color", t.color);
        o.addProperty("imageHash", t.imageHash);
        o.addProperty("description", t.description);
        o.addProperty("taxonomyId", t.taxonomyId);
        return o;
    }

    // ---- posts

    static String snippet(Store.Post p) {
        String t = Store.text(p.body);
        return t.length() <= 140 ? t : t.substring(0, 140).replaceAll("\\s+\\S*$", "") + "...";
    }

    String imageHash(Store.Post p) {
        Store.Image i = p.imageId == null ? null : store.images.get(p.imageId);
        return i == null ? null : i.hash;
    }

    JsonObject postView(Store.Post p, boolean withBody) {
        Store.Person author = store.persons.get(p.authorId);
        Store.Station station = store.stations.get(p.stationId);
        String hash = imageHash(p);
        JsonObject o = new JsonObject();
        o.addProperty("postId", p.id);
        o.addProperty("title", p.title);
        o.addProperty("subheading", p.subheading);
        o.addProperty("topper", p.topper);
        if (withBody)
            o.addProperty("body", p.body);
        o.addProperty("snippet", snippet(p));
        o.addProperty("date", p.time);
        o.addProperty("slug", p.slug);
        o.addProperty("state", p.state);
        o.addProperty("stationId", p.stationId);
        o.addProperty("stationName", station == null ? null : station.name);
        if (author != null) {
            o.addProperty("authorId", author.id);
            o.addProperty("authorName", author.name);
            o.addProperty("authorUsername", author.username);
            o.addProperty("authorProfilePicture", author.imageHash);
            o.addProperty("authorCoverPicture", author.coverHash);
            o.addProperty("authorImageUrl", imageUrl(author.imageHash, "medium"));
            o.addProperty("authorImageSmallUrl", imageUrl(author.imageHash, "small"));
            o.addProperty("authorTwitter", author.twitterHandle);
        }
        o.addProperty("featuredImageHash", hash);
        o.addProperty("imageCredits", p.imageCredits != null ? p.imageCredits
                : hash == null ? null : store.imagesByHash.get(hash).credits);
        o.addProperty("smallImageUrl", imageUrl(hash, "small"));
        o.addProperty("mediumImageUrl", imageUrl(hash, "medium"));
        o.addProperty("largeImageUrl", imageUrl(hash, "large"));
        o.addProperty("externalVideoUrl", p.externalVideoUrl);
        o.addProperty("featuredVideoHash", p.featuredVideoHash);
        o.addProperty("featuredAudioHash", p.featuredAudioHash);
        o.addProperty("readTime", Store.readTime(p));
        o.addProperty("commentsCount", store.commentsCount(p.id));
        o.addProperty("recommendsCount", store.recommendsCount(p.id));
        o.addProperty("bookmarksCount", store.bookmarksCount(p.id));
        o.addProperty("sponsored", p.sponsored);
        o.add("tags", strings(p.tags));
        JsonArray terms = new JsonArray();
        JsonArray categories = new JsonArray();
        for (Integer id : p.terms) {
            Store.Term t = store.terms.get(id);
            if (t != null) {
                terms.add(termView(t, false));
                categories.add(categoryData(t));
            }
        }
        o.add("terms", terms);
        o.add("categories", categories);
        return o;
    }

    /** The v2 search result: the same post, flat, with the categories only when they are embedded. */
    JsonObject postData(Store.Post p, boolean embedCategories) {
        JsonObject v = postView(p, false);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        for (String key : new String[] {"title", "subheading", "topper", "snippet", "date", "slug", "state", "stationId",
                "stationName", "authorId", "authorName", "authorUsername", "authorImageUrl", "authorImageSmallUrl",
                "imageCredits", "externalVideoUrl", "readTime", "commentsCount", "recommendsCount", "bookmarksCount",
                "sponsored", "tags", "smallImageUrl", "mediumImageUrl", "largeImageUrl"})
            if (v.has(key))
                o.add(key, v.get(key));
        o.addProperty("imageHash", imageHash(p));
        o.addProperty("videoHash", p.featuredVideoHash);
        o.addProperty("audioHash", p.featuredAudioHash);
        Store.Person author = store.persons.get(p.authorId);
        if (author != null)
            o.addProperty("authorImageHash", author.imageHash);
        if (embedCategories)
            o.add("categories", v.get("categories"));
        return o;
    }

    /** PostDto: author, station and featured image as links. */
    JsonObject postDto(Store.Post p) {
        JsonObject o = new JsonObject();
        String hash = imageHash(p);
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("subheading", p.subheading);
        o.addProperty("topper", p.topper);
        o.addProperty("body", p.body);
        o.addProperty("slug", p.slug);
        o.addProperty("originalSlug", p.slug);
        o.addProperty("state", p.state);
        o.addProperty("date", p.time);
        o.addProperty("lastModificationDate", p.updatedAt);
        o.addProperty("author", self("persons", p.authorId));
        o.addProperty("station", self("stations", p.stationId));
        o.addProperty("stationId", p.stationId);
        o.addProperty("featuredImage", p.imageId == null ? null : self("images", p.imageId));
        o.addProperty("imageId", p.imageId);
        o.addProperty("imageHash", hash);
        o.addProperty("imageSmallHash", hash);
        o.addProperty("imageMediumHash", hash);
        o.addProperty("imageLargeHash", hash);
        o.addProperty("imageUrl", imageUrl(hash, null));
        o.addProperty("imageSmallUrl", imageUrl(hash, "small"));
        o.addProperty("imageMediumUrl", imageUrl(hash, "medium"));
        o.addProperty("imageLargeUrl", imageUrl(hash, "large"));
        o.addProperty("imageCredits", p.imageCredits);
        o.addProperty("externalVideoUrl", p.externalVideoUrl);
        o.addProperty("featuredVideoHash", p.featuredVideoHash);
        o.addProperty("featuredAudioHash", p.featuredAudioHash);
        o.addProperty("mediaImage", hash != null);
        o.addProperty("mediaVideo", p.featuredVideoHash != null || p.externalVideoUrl != null);
        o.addProperty("mediaAudio", p.featuredAudioHash != null);
        o.addProperty("notify", p.notify);
        o.addProperty("sponsored", p.sponsored);
        o.addProperty("lat", p.lat);
        o.addProperty("lng", p.lng);
        o.addProperty("readTime", Store.readTime(p));
        o.addProperty("commentsCount", store.commentsCount(p.id));
        o.addProperty("recommendsCount", store.recommendsCount(p.id));
        o.addProperty("bookmarksCount", store.bookmarksCount(p.id));
        o.add("tags", strings(p.tags));
        o.add("links", links(self("posts", p.id)));
        return o;
    }

    /** PostProjectionDto: author, station, featured image and terms as objects. */
    JsonObject postProjection(Store.Post p) {
        JsonObject o = postDto(p);
        for (String key : new String[] {"author", "station", "featuredImage", "stationId", "imageId", "lastModificationDate"})
            o.remove(key);
        Store.Person author = store.persons.get(p.authorId);
        if (author != null)
            o.add("author", personDto(author));
        Store.Station station = store.stations.get(p.stationId);
        if (station != null)
            o.add("station", stationDto(station));
        Store.Image image = p.imageId == null ? null : store.images.get(p.imageId);
        if (image != null) {
            JsonObject i = new JsonObject();
            i.addProperty("id", image.id);
            i.addProperty("originalHash", image.hash);
            i.addProperty("title", image.title);
            i.addProperty("credits", image.credits);
            i.add("links", links(self("images", image.id)));
            o.add("featuredImage", i);
        }
        JsonArray terms = new JsonArray();
        for (Integer id : p.terms) {
            Store.Term t = store.terms.get(id);
            if (t != null)
                terms.add(termDto(t));
        }
        o.add("terms", terms);
        o.addProperty("createdAt", p.createdAt);
        o.addProperty("updatedAt", p.updatedAt);
        return o;
    }

    // ---- rows

    JsonObject cell(Store.Post p, int index, boolean withBody) {
        JsonObject o = new JsonObject();
        o.addProperty("index", index);
        o.add("postView", postView(p, withBody));
        return o;
    }

    /**
     * A row of cells; firstIndex is the position of the first cell in the whole row (page *
     * size when paging).
     */
    JsonObject row(String type, Integer index, Store.Term term, Integer termPerspectiveId, List<Store.Post> posts,
            int firstIndex, boolean withBody) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("index", index);
        o.addProperty("termId", term == null ? null : term.id);
        o.addProperty("termName", term == null ? null : term.name);
        o.addProperty("termPerspectiveId", termPerspectiveId);
        JsonArray cells = new JsonArray();
        for (int i = 0; i < posts.size(); i++)
            cells.add(cell(posts.get(i), firstIndex + i, withBody));
        o.add("cells", cells);
        return o;
    }

    // ---- comments, notifications, uploads

    JsonObject commentProjection(Store.Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("body", c.body);
        o.addProperty("date", c.time);
        Store.Person author = store.persons.get(c.authorId);
        o.add("author", author == null ? JsonNull.INSTANCE : personDto(author));
        o.add("links", links(self("comments", c.id)));
        return o;
    }

    JsonObject commentDto(Store.Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("body", c.body);
        o.addProperty("date", c.time);
        o.add("links", links(self("comments", c.id)));
        return o;
    }

    JsonObject notificationData(Store.Notification n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        o.addProperty("title", n.title);
        o.addProperty("message", n.message);
        o.addProperty("hash", n.hash);
        o.addProperty("postId", n.postId);
        o.addProperty("personId", n.personId);
        o.addProperty("seen", n.seen);
        o.addProperty("createdAt", n.time);
        return o;
    }

    JsonObject imageUpload(Store.Image i) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("imageId", i.id);
        o.addProperty("hash", i.hash);
        o.addProperty("imageHash", i.hash);
        o.addProperty("credits", i.credits);
        o.addProperty("link", self("images", i.id));
        o.addProperty("filelink", imageUrl(i.hash, null));
        return o;
    }

    JsonObject fileUpload(Store.StoredFile f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("hash", f.hash);
        o.addProperty("filelink", fileUrl(f.hash));
        o.addProperty("mime", f.mime);
        o.addProperty("type", f.kind);
        return o;
    }
}
