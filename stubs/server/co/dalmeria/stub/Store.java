/*
 * Stand-in for the content server (test code): the in-memory data of the stand-in server. It is
 * filled once from stubs/server/seed.json (network, stations, taxonomies and terms, images,
 * persons with passwords, permissions, posts, comments, notifications, menu entries) and then
 * changed only by the requests ContentServer answers: sign-ups, person edits, password changes,
 * posts, comments, bookmarks, recommends, uploads, reads and device locations.
 */
package co.dalmeria.stub;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

class Store {

    static class Network {
        public int id;
        public String name, subdomain, domain, info, flurryKey, splashBgColor, splashImageHash, loginImageHash;
        public String facebookAppID, facebookAppSecret, googleAppID, googleAppSecret;
        public boolean allowSignup, facebookLoginAllowed, googleLoginAllowed;
        public Map<String, String> primaryColors, secondaryColors, backgroundColors, alertColors;
    }

    static class Station {
        public int id, categoriesTaxonomyId, tagsTaxonomyId, stationPerspectiveId, termPerspectiveId;
        public String name, stationSlug, visibility, logoHash;
        public boolean main, allowComments, allowSocialShare, showAuthorSocialData, topper, subheading;
        /** Post ids of the featured row, in order. */
        public List<Integer> featuredPosts = new ArrayList<>();
        /** Term ids of the ordinary rows (one feed tab each), in order. */
        public List<Integer> rows = new ArrayList<>();
    }

    static class Taxonomy {
        public int id, stationId;
        public String name, type;
    }

    static class Term {
        public int id, taxonomyId;
        public Integer parentId;
        public String name, description, color, imageHash;
    }

    static class Image {
        public int id, width, height;
        public String hash, color, title, credits;
        transient byte[] bytes;
        transient String mime;
    }

    /** An uploaded video, audio or document, served back by its hash. */
    static class StoredFile {
        int id;
        String hash, mime, kind;
        byte[] bytes;
    }

    static class Person {
        public int id;
        public String username, password, name, email, bio, imageHash, coverHash, twitterHandle;
        public boolean networkAdmin;
        public String provider, socialId;
        public LinkedHashSet<Integer> bookmarks = new LinkedHashSet<>();
        public LinkedHashSet<Integer> recommends = new LinkedHashSet<>();
        transient Long lastLogin;
    }

    static class Permission {
        public int personId, stationId;
        public boolean administration, moderate, write, create;
    }

    static class Post {
        public int id, stationId, authorId;
        public Integer imageId;
        public String state, date, slug, topper, title, subheading, body, externalVideoUrl;
        public String featuredVideoHash, featuredAudioHash, imageCredits;
        public boolean notify, sponsored;
        public Double lat, lng;
        public List<Integer> terms = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
        transient long time;
        transient long createdAt, updatedAt;
    }

    static class Comment {
        public int id, postId, authorId;
        public String date, body;
        transient long time;
    }

    static class Notification {
        public int id, personId, postId;
        public String type, date, title, message, hash;
        public boolean seen;
        transient long time;
    }

    static class MenuEntry {
        public int id;
        public String name, content, anonymousUrl, loggedInUrl;
    }

    /** One putPostSeen call. */
    static class Read {
        int postId, personId, stationId;
        Integer timeReading;
        Long date;
    }

    /** The last putLocation of a device. */
    static class Device {
        int personId;
        String deviceCode, deviceName, device;
        Double lat, lng;
        Boolean fcm;
    }

    /** The shape of seed.json. */
    static class Seed {
        public Network network;
        public List<Station> stations = new ArrayList<>();
        public List<Taxonomy> taxonomies = new ArrayList<>();
        public List<Term> terms = new ArrayList<>();
        public List<Image> images = new ArrayList<>();
        public List<Person> persons = new ArrayList<>();
        public List<Permission> permissions = new ArrayList<>();
        public List<Permission> newPersonPermissions = new ArrayList<>();
        public List<Post> posts = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public List<Notification> notifications = new ArrayList<>();
        public List<MenuEntry> menuEntries = new ArrayList<>();
    }

    Network network;
    final Map<Integer, Station> stations = new LinkedHashMap<>();
    final Map<Integer, Taxonomy> taxonomies = new LinkedHashMap<>();
    final Map<Integer, Term> terms = new LinkedHashMap<>();
    final Map<Integer, Image> images = new LinkedHashMap<>();
    final Map<String, Image> imagesByHash = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<Integer, Person> persons = new LinkedHashMap<>();
    final List<Permission> permissions = new ArrayList<>();
    List<Permission> newPersonPermissions;
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    final List<MenuEntry> menuEntries = new ArrayList<>();
    final List<Read> reads = new ArrayList<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<Integer, Integer> views = new LinkedHashMap<>();

    int nextPersonId, nextPostId, nextCommentId, nextImageId, nextFileId;

    /**
     * Reads the seed: the class path resource "seed.json" when the build puts stubs/server among
     * the test resources, else the file stubs/server/seed.json under the working directory.
     */
    static Store load() throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null)
            in = Files.newInputStream(new File("stubs/server/seed.json").toPath());
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, Seed.class));
        }
    }

    Store(Seed seed) {
        network = seed.network;
        for (Station s : seed.stations) stations.put(s.id, s);
        for (Taxonomy t : seed.taxonomies) taxonomies.put(t.id, t);
        for (Term t : seed.terms) terms.put(t.id, t);
        for (Image i : seed.images) {
            i.mime = "image/png";
            images.put(i.id, i);
            imagesByHash.put(i.hash, i);
        }
        for (Person p : seed.persons) persons.put(p.id, p);
        permissions.addAll(seed.permissions);
        newPersonPermissions = seed.newPersonPermissions;
        for (Post p : seed.posts) {
            p.time = Instant.parse(p.date).toEpochMilli();
            p.createdAt = p.time;
            p.updatedAt = p.time;
            posts.put(p.id, p);
        }
        for (Comment c : seed.comments) {
            c.time = Instant.parse(c.date).toEpochMilli();
            comments.put(c.id, c);
        }
        for (Notification n : seed.notifications) {
            n.time = Instant.parse(n.date).toEpochMilli();
            notifications.put(n.id, n);
        }
        menuEntries.addAll(seed.menuEntries);
        nextPersonId = persons.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextPostId = posts.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextCommentId = comments.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextImageId = images.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextFileId = 1;
    }

    /** The image's bytes; a seeded image is drawn on first use: its size in its colour, darker towards the bottom. */
    static byte[] bytes(Image i) throws IOException {
        if (i.bytes == null)
            i.bytes = drawImage(i);
        return i.bytes;
    }

    private static byte[] drawImage(Image i) throws IOException {
        int rgb = Integer.parseInt(i.color.substring(1), 16);
        BufferedImage img = new BufferedImage(i.width, i.height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < i.height; y++) {
            double f = 1.0 - 0.35 * y / i.height;
            int r = (int) (((rgb >> 16) & 0xff) * f), g = (int) (((rgb >> 8) & 0xff) * f), b = (int) ((rgb & 0xff) * f);
            int c = (r << 16) | (g << 8) | b;
            for (int x = 0; x < i.width; x++)
                img.setRGB(x, y, c);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- people and permissions

    Person personByUsername(String username) {
        for (Person p : persons.values())
            if (p.username.equalsIgnoreCase(username))
                return p;
        return null;
    }

    Person personByEmail(String email) {
        for (Person p : persons.values())
            if (p.email != null && p.email.equalsIgnoreCase(email))
                return p;
        return null;
    }

    /** The person with these credentials, or null when the name is unknown or the password wrong. */
    Person authenticate(String username, String password) {
        Person p = username == null ? null : personByUsername(username);
        if (p == null || p.password == null || !p.password.equals(password))
            return null;
        p.lastLogin = System.currentTimeMillis();
        return p;
    }

    /**
     * Finds the person signed in with this provider account, or makes one (a new username
     * from the provider and account id) with the permissions a new person gets.
     */
    Person socialPerson(String provider, String userId) {
        for (Person p : persons.values())
            if (provider.equalsIgnoreCase(p.provider) && userId.equals(p.socialId)) {
                p.lastLogin = System.currentTimeMillis();
                return p;
            }
        String base = (provider + userId).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        String username = base;
        for (int n = 2; personByUsername(username) != null; n++)
            username = base + n;
        Person p = createPerson(username, null, null,
                provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1).toLowerCase(Locale.ROOT) + " " + userId);
        p.provider = provider.toLowerCase(Locale.ROOT);
        p.socialId = userId;
        p.lastLogin = System.currentTimeMillis();
        return p;
    }

    Person createPerson(String username, String email, String password, String name) {
        Person p = new Person();
        p.id = nextPersonId++;
        p.username = username;
        p.email = email;
        p.password = password;
        p.name = name;
        persons.put(p.id, p);
        for (Permission template : newPersonPermissions) {
            Permission perm = new Permission();
            perm.personId = p.id;
            perm.stationId = template.stationId;
            perm.administration = template.administration;
            perm.moderate = template.moderate;
            perm.write = template.write;
            perm.create = template.create;
            permissions.add(perm);
        }
        return p;
    }

    Permission permission(Person person, int stationId) {
        if (person != null)
            for (Permission p : permissions)
                if (p.personId == person.id && p.stationId == stationId)
                    return p;
        return null;
    }

    /** Publishing and commenting need one of the four rights on the station; the guest has none. */
    boolean canWrite(Person person, int stationId) {
        Permission p = permission(person, stationId);
        return p != null && (p.administration || p.moderate || p.write || p.create);
    }

    /** Editing or deleting a post: its author with rights on the station, or a station administrator. */
    boolean canEdit(Person person, Post post) {
        Permission p = permission(person, post.stationId);
        return p != null && (p.administration || (post.authorId == person.id && canWrite(person, post.stationId)));
    }

    // ---- stations, terms, images

    Station stationByPerspective(Integer stationPerspectiveId) {
        if (stationPerspectiveId != null)
            for (Station s : stations.values())
                if (s.stationPerspectiveId == stationPerspectiveId)
                    return s;
        return null;
    }

    Station stationByTermPerspective(Integer termPerspectiveId) {
        if (termPerspectiveId != null)
            for (Station s : stations.values())
                if (s.termPerspectiveId == termPerspectiveId)
                    return s;
        return null;
    }

    Station stationBySlug(String slug) {
        for (Station s : stations.values())
            if (s.stationSlug.equals(slug))
                return s;
        return null;
    }

    /** The terms of a taxonomy, parents before children. */
    List<Term> taxonomyTerms(int taxonomyId) {
        List<Term> list = new ArrayList<>();
        for (Term t : terms.values())
            if (t.taxonomyId == taxonomyId)
                list.add(t);
        return list;
    }

    /** The term and all terms below it. */
    List<Integer> termAndDescendants(int termId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(termId);
        for (int i = 0; i < ids.size(); i++)
            for (Term t : terms.values())
                if (t.parentId != null && t.parentId.equals(ids.get(i)) && !ids.contains(t.id))
                    ids.add(t.id);
        return ids;
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores an uploaded image under the hash of its bytes; the same bytes give the same image. */
    Image addImage(byte[] bytes, String mime, String title) {
        String hash = sha1(bytes);
        Image existing = imagesByHash.get(hash);
        if (existing != null)
            return existing;
        Image i = new Image();
        i.id = nextImageId++;
        i.hash = hash;
        i.bytes = bytes;
        i.mime = mime == null ? "image/jpeg" : mime;
        i.title = title;
        images.put(i.id, i);
        imagesByHash.put(hash, i);
        return i;
    }

    StoredFile addFile(byte[] bytes, String mime, String kind) {
        String hash = sha1(bytes);
        StoredFile existing = files.get(hash);
        if (existing != null)
            return existing;
        StoredFile f = new StoredFile();
        f.id = nextFileId++;
        f.hash = hash;
        f.bytes = bytes;
        f.mime = mime;
        f.kind = kind;
        files.put(hash, f);
        return f;
    }

    // ---- posts

    Post postBySlug(String slug) {
        for (Post p : posts.values())
            if (slug.equals(p.slug))
                return p;
        return null;
    }

    /** Non-published posts are seen only by their author. */
    boolean visible(Post post, Person person) {
        return "PUBLISHED".equals(post.state) || (person != null && post.authorId == person.id);
    }

    /** Makes a slug from the title ("Chuva no centro" gives "chuva-no-centro"), unique among the posts. */
    String newSlug(String title, int postId) {
        String base = Normalizer.normalize(title == null ? "" : title, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT)
                .replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        if (base.isEmpty())
            base = "post-" + postId;
        String slug = base;
        for (int n = 2; postBySlug(slug) != null && postBySlug(slug).id != postId; n++)
            slug = base + "-" + n;
        return slug;
    }

    /** The published posts of a station, newest first; with a term, only the posts in it or below it. */
    List<Post> stationPosts(int stationId, Integer termId) {
        List<Integer> termIds = termId == null ? null : termAndDescendants(termId);
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.stationId != stationId || !"PUBLISHED".equals(p.state))
                continue;
            if (termIds != null && Collections.disjoint(termIds, p.terms))
                continue;
            list.add(p);
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    static final Comparator<Post> NEWEST_FIRST = (a, b) -> a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id);

    static <T> List<T> page(List<T> list, Integer page, Integer size) {
        int p = page == null || page < 0 ? 0 : page;
        int s = size == null || size <= 0 ? 20 : size;
        long from = (long) p * s;
        if (from >= list.size())
            return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + s)));
    }

    int commentsCount(int postId) {
        int n = 0;
        for (Comment c : comments.values())
            if (c.postId == postId)
                n++;
        return n;
    }

    int bookmarksCount(int postId) {
        int n = 0;
        for (Person p : persons.values())
            if (p.bookmarks.contains(postId))
                n++;
        return n;
    }

    int recommendsCount(int postId) {
        int n = 0;
        for (Person p : persons.values())
            if (p.recommends.contains(postId))
                n++;
        return n;
    }

    /** The post's text without markup. */
    static String text(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
    }

    /** Minutes to read the body at 200 words a minute, at least 1. */
    static int readTime(Post post) {
        String t = text(post.body);
        int words = t.isEmpty() ? 0 : t.split(" ").length;
        return Math.max(1, (words + 199) / 200);
    }

    /**
     * Text match for searches: the query without its '*' wildcards and '#', case and accents
     * ignored, found in the title, subheading, topper, body text or a tag.
     */
    static boolean matches(Post post, String query) {
        String q = fold(query.replace("*", "").replace("#", "").trim());
        if (q.isEmpty())
            return true;
        if (fold(post.title).contains(q) || fold(post.subheading).contains(q) || fold(post.topper).contains(q)
                || fold(text(post.body)).contains(q))
            return true;
        for (String tag : post.tags)
            if (fold(tag).equals(q))
                return true;
        return false;
    }

    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
