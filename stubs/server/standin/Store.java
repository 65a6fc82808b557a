// Stand-in for the app's PHP backend: the in-memory state and the answers of its scripts, for the
// tests and the local start only (never shipped in the app). StandInServer does the HTTP side.
package standin;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The scripts under /app/user and what they answer. Every method that touches state is
 * synchronized. Replies: POST actions always carry "status" ("success" or "failed") and "message";
 * lists are never null; an unknown id in a list-shaped GET (casting_details, shows_details, and the
 * member_id lists) is answered 404 with {"status":"failed","message"}.
 */
final class Store {

    /** The categories the sign-up offers (get.php?qs=category). */
    static final List<String> CATEGORIES = List.of("Female Models", "Male Models", "Photographer",
            "Makeup Artist", "Hair Stylist", "Wardrobe", "Retoucher", "Clothing Designer", "Artist/Painter");
    /** The countries the location screens offer (get.php?qs=country). */
    static final List<String> COUNTRIES = List.of("India", "United States", "United Kingdom", "Canada",
            "Australia", "France", "Germany", "United Arab Emirates");

    static final int PAGE_SIZE = 10;

    /** Keys of the profile object (members[7].profile) that are always sent, "" when never posted. */
    private static final List<String> PROFILE_KEYS = List.of("user_name", "gender", "category",
            "native_city", "native_state", "native_country", "current_city", "current_state", "current_country",
            "exp_year", "exp_month", "neck", "chest", "inseam", "sleeve", "waist", "hips", "height", "weight",
            "shoes_size", "dress_size", "eye_colour", "hair_colour", "piercing", "ethnicity", "remuneration",
            "tatoos", "tatoos_info", "website_link");

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- types --------------------------------------------------------------------------------

    /** An uploaded file part. */
    record Upload(String filename, String contentType, byte[] bytes) {
    }

    /** A reply: JSON body, or raw bytes with their content type. */
    record Reply(int code, Object body, byte[] bytes, String contentType) {
        static Reply json(int code, Object body) {
            return new Reply(code, body, null, null);
        }

        static Reply ok(Object body) {
            return json(200, body);
        }
    }

    private static final class Member {
        final String id;
        final Map<String, String> f = new LinkedHashMap<>(); // posted fields under their POST names
        String photo = "";
        String cover = "";
        int visits;
        final List<String> gallery = new ArrayList<>();
        final List<String[]> works = new ArrayList<>();   // photo, description
        final List<String[]> videos = new ArrayList<>();  // title, link

        Member(String id) {
            this.id = id;
        }

        String get(String k) {
            return f.getOrDefault(k, "");
        }
    }

    private static final class Recruiter {
        final String id;
        final Map<String, String> f = new LinkedHashMap<>();

        Recruiter(String id) {
            this.id = id;
        }
    }

    private static final class Casting {
        String id, recruiterId, posted;
        final Map<String, String> f = new LinkedHashMap<>();
        int views;
    }

    private static final class Show {
        String id, recruiterId, banner, posted;
        final Map<String, String> f = new LinkedHashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();
    }

    private static final class Blog {
        String id, recruiterId, photo, banner, date;
        final Map<String, String> f = new LinkedHashMap<>();
        int views;
    }

    private static final class Social {
        String id, memberId, photo, description, posted;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> dislikes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        String id, memberId, text, date;
        final List<String[]> replies = new ArrayList<>(); // memberId, message, date
    }

    private static final class Booking {
        String id, memberId, date;
        final Map<String, String> f = new LinkedHashMap<>();
    }

    private record Pair(String a, String b) {
    }

    private record Applied(String memberId, String castingId, String date) {
    }

    private record Review(String writerId, String memberId, String text, String date) {
    }

    private record Message(String fromId, String toId, String subject, String text, String date) {
    }

    // ---- state --------------------------------------------------------------------------------

    private String base = "";
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Recruiter> recruiters = new LinkedHashMap<>();
    private final Map<String, Casting> castings = new LinkedHashMap<>();
    private final Map<String, Show> shows = new LinkedHashMap<>();
    private final Map<String, Blog> blogs = new LinkedHashMap<>();
    private final Map<String, Social> socials = new LinkedHashMap<>();
    private final Set<Pair> follows = new LinkedHashSet<>();     // (followed, follower)
    private final Set<Pair> favourites = new LinkedHashSet<>();  // (member, favourite)
    private final List<Applied> applied = new ArrayList<>();
    private final List<Review> reviews = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    synchronized void reset(String baseUrl) {
        base = baseUrl == null ? "" : baseUrl;
        counters.clear();
        members.clear();
        recruiters.clear();
        castings.clear();
        shows.clear();
        blogs.clear();
        socials.clear();
        follows.clear();
        favourites.clear();
        applied.clear();
        reviews.clear();
        messages.clear();
        bookings.clear();
        uploads.clear();
    }

    // ---- routing ------------------------------------------------------------------------------

    synchronized Reply handle(String path, Map<String, String> p, Map<String, Upload> files) {
        String script = path.replaceAll("/{2,}", "/");
        switch (script) {
            case "/app/user/get.php":
                return get(p);
            case "/app/user/post.php":
                return post(p, files);
            case "/app/user/login.php":
                return login(p);
            case "/app/user/allmodels.php":
                return allModels(p);
            case "/app/user/registar/register.php":
                return register(p, files);
            default:
                if (script.startsWith("/uploads/")) {
                    Upload u = uploads.get(script.substring("/uploads/".length()));
                    return u == null ? Reply.json(404, fail("No such file"))
                            : new Reply(200, null, u.bytes(), contentTypeOf(u));
                }
                if (script.startsWith("/blogs/")) {
                    return blogPage(script.substring("/blogs/".length()));
                }
                return Reply.json(404, fail("No such script: " + path));
        }
    }

    private Reply get(Map<String, String> p) {
        String qs = v(p, "qs");
        switch (qs) {
            case "category":
                return Reply.ok(CATEGORIES);
            case "country": {
                List<Object> out = new ArrayList<>();
                for (String c : COUNTRIES) {
                    out.add(obj("name", c));
                }
                return Reply.ok(out);
            }
            case "home":
                return home(p);
            case "favourite":
                return favouriteList(p);
            case "home-social-post":
                return socialFeed(p);
            case "my-social-post":
                return mySocialPosts(p);
            case "social-comments":
                return comments(p);
            case "member_details":
            case "member_view":
                return memberDetails(p, qs.equals("member_view"));
            case "casting":
                return castingList();
            case "casting_details":
                return castingDetails(p);
            case "my-casting-applied":
                return castingApplied(p);
            case "shows":
                return showList();
            case "shows_details":
                return showDetails(p);
            case "blog":
                return blogList();
            case "follower":
                return followList(p, true);
            case "following":
                return followList(p, false);
            case "my-bookings":
            case "bookings":
                return bookingList(p);
            case "my-messages":
            case "messages":
                return messageList(p);
            case "recruiter_dashboard":
                return dashboard(p);
            default:
                return Reply.json(400, fail(qs.isEmpty() ? "qs is missing" : "Unknown qs: " + qs));
        }
    }

    private Reply post(Map<String, String> p, Map<String, Upload> files) {
        String action = v(p, "action");
        switch (action) {
            case "recruiter-login":
                return Reply.ok(recruiterLogin(p));
            case "save-recruiter":
                return Reply.ok(saveRecruiter(p));
            case "update-step1":
                return Reply.ok(updateStep1(p));
            case "update-step2":
                return Reply.ok(saveFields(p, "Physical details updated"));
            case "update-step3":
                return Reply.ok(saveFields(p, "Career information updated"));
            case "update-password":
                return Reply.ok(updatePassword(p));
            case "upload-profile-photo":
            case "upload-cover-photo":
            case "upload-photos":
            case "save-work-experience":
            case "save-social":
                return Reply.ok(memberUpload(action, p, files));
            case "save-video":
                return Reply.ok(saveVideo(p));
            case "follow-member":
                return Reply.ok(follow(p));
            case "remove-follower":
                return Reply.ok(removeFollower(p));
            case "toggle-favourite":
                return Reply.ok(toggleFavourite(p));
            case "social-like-dislike":
                return Reply.ok(likeDislike(p));
            case "post-social-comment":
                return Reply.ok(postComment(p));
            case "social-comment-reply":
                return Reply.ok(replyToComment(p));
            case "write-review":
                return Reply.ok(writeReview(p));
            case "send-message":
                return Reply.ok(sendMessage(p));
            case "booking-member":
                return Reply.ok(bookMember(p));
            case "apply-casting":
                return Reply.ok(applyCasting(p));
            case "apply-shows":
                return Reply.ok(applyShow(p));
            case "save-casting":
                return Reply.ok(saveCasting(p));
            case "save-shows":
                return Reply.ok(saveShow(p, files));
            case "save-blog":
                return Reply.ok(saveBlog(p, files));
            default:
                return Reply.json(400, fail(action.isEmpty() ? "action is missing" : "Unknown action: " + action));
        }
    }

    private Reply register(Map<String, String> p, Map<String, Upload> files) {
        String action = v(p, "action");
        switch (action) {
            case "validate":
                return Reply.ok(validate(p));
            case "step1":
                return Reply.ok(step1(p));
            case "step2":
                return Reply.ok(saveFields(p, "Physical details saved"));
            case "step3":
                return Reply.ok(saveFields(p, "Career information saved"));
            case "upload-profile-photo":
                return Reply.ok(memberUpload(action, p, files));
            default:
                return Reply.json(400, fail(action.isEmpty() ? "action is missing" : "Unknown action: " + action));
        }
    }

    // ---- members: registration, login, profile ------------------------------------------------

    private Map<String, Object> validate(Map<String, String> p) {
        String email = v(p, "email");
        if (email.isEmpty()) {
            return fail("Please enter your email");
        }
        String taken = taken(email, v(p, "mobile"), null);
        return taken != null ? fail(taken) : ok("Email and mobile are available");
    }

    /** Why email/mobile cannot be used by a member other than {@code self}, or null. */
    private String taken(String email, String mobile, Member self) {
        for (Member m : members.values()) {
            if (m == self) {
                continue;
            }
            if (!email.isEmpty() && m.get("email").equalsIgnoreCase(email)) {
                return "This email is already registered";
            }
            if (!mobile.isEmpty() && m.get("mobile").equals(mobile)) {
                return "This mobile number is already registered";
            }
        }
        return null;
    }

    private Map<String, Object> step1(Map<String, String> p) {
        String email = v(p, "email");
        if (email.isEmpty() || v(p, "password").isEmpty()) {
            return fail("Email and password are required");
        }
        String taken = taken(email, v(p, "mobile"), null);
        if (taken != null) {
            return fail(taken);
        }
        Member m = new Member(nextId("member"));
        store(m, p);
        members.put(m.id, m);
        return ok("Registration successful", "member_id", m.id, "gender", v(p, "gender"));
    }

    /** step2 / step3 / update-step2 / update-step3: stores the posted fields on an existing member. */
    private Map<String, Object> saveFields(Map<String, String> p, String done) {
        Member m = members.get(v(p, "member_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        store(m, p);
        return ok(done, "member_id", m.id);
    }

    private Map<String, Object> updateStep1(Map<String, String> p) {
        Member m = members.get(v(p, "member_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        String taken = taken(v(p, "email"), v(p, "mobile"), m);
        if (taken != null) {
            return fail(taken);
        }
        store(m, p);
        return ok("Profile updated", "member_id", m.id);
    }

    /** Copies the posted fields under their own names (an empty email or mobile keeps the old one). */
    private static void store(Member m, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (k.equals("action") || k.equals("member_id") || k.equals("qs")) {
                continue;
            }
            if ((k.equals("email") || k.equals("mobile") || k.equals("password")) && e.getValue().isEmpty()) {
                continue;
            }
            m.f.put(k, e.getValue());
        }
    }

    private Reply login(Map<String, String> p) {
        String email = v(p, "email");
        if (email.isEmpty() || v(p, "password").isEmpty()) {
            return Reply.ok(fail("Please enter your email and password"));
        }
        for (Member m : members.values()) {
            if (m.get("email").equalsIgnoreCase(email)) {
                if (!m.get("password").equals(v(p, "password"))) {
                    return Reply.ok(fail("Incorrect password"));
                }
                return Reply.ok(ok("Login successful", "member_id", m.id, "mobile", m.get("mobile")));
            }
        }
        return Reply.ok(fail("No account found for this email"));
    }

    private Map<String, Object> updatePassword(Map<String, String> p) {
        Member m = members.get(v(p, "member_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        if (!m.get("password").equals(v(p, "old_password"))) {
            return fail("The old password is incorrect");
        }
        String np = v(p, "new_password");
        if (np.isEmpty()) {
            return fail("Please enter a new password");
        }
        if (!np.equals(v(p, "confirm_password"))) {
            return fail("The new password and its confirmation do not match");
        }
        m.f.put("password", np);
        return ok("Password changed");
    }

    /** upload-profile-photo, upload-cover-photo, upload-photos, save-work-experience, save-social. */
    private Map<String, Object> memberUpload(String action, Map<String, String> p, Map<String, Upload> files) {
        Member m = members.get(v(p, "member_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        Upload file = files.containsKey("file") ? files.get("file")
                : files.values().stream().findFirst().orElse(null);
        if (file == null || file.bytes().length == 0) {
            return fail("Please choose a photo");
        }
        String url = keep(file);
        switch (action) {
            case "upload-profile-photo":
                m.photo = url;
                return ok("Profile photo uploaded", "photo", url);
            case "upload-cover-photo":
                m.cover = url;
                return ok("Cover photo uploaded", "photo", url);
            case "upload-photos":
                m.gallery.add(url);
                return ok("Photo added to the gallery", "photo", url);
            case "save-work-experience":
                m.works.add(new String[]{url, v(p, "description")});
                return ok("Work added", "photo", url);
            default: { // save-social
                Social s = new Social();
                s.id = nextId("social");
                s.memberId = m.id;
                s.photo = url;
                s.description = v(p, "description");
                s.posted = now();
                socials.put(s.id, s);
                return ok("Post published", "social_id", s.id, "photo", url);
            }
        }
    }

    private Map<String, Object> saveVideo(Map<String, String> p) {
        Member m = members.get(v(p, "member_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        if (v(p, "link").isEmpty()) {
            return fail("Please enter the video link");
        }
        m.videos.add(new String[]{v(p, "title"), v(p, "link")});
        return ok("Video added");
    }

    // ---- member lists -------------------------------------------------------------------------

    private Map<String, Object> card(Member m) {
        return obj("id", m.id, "name", m.get("user_name"), "city", m.get("current_city"),
                "visit", String.valueOf(m.visits), "photo", m.photo, "facebook", m.get("facebook"),
                "twitter", m.get("twitter"), "instagram", m.get("instagram"));
    }

    private Reply home(Map<String, String> p) {
        String viewer = v(p, "member_id");
        List<Object> data = new ArrayList<>();
        for (Member m : page(new ArrayList<>(members.values()), v(p, "page"))) {
            Map<String, Object> c = card(m);
            c.put("loved", favourites.contains(new Pair(viewer, m.id)) ? "1" : "0");
            data.add(c);
        }
        return Reply.ok(ok("Members", "data", data));
    }

    private Reply allModels(Map<String, String> p) {
        String gender = v(p, "gender").trim();
        String category = v(p, "category").trim();
        String search = v(p, "search").trim().toLowerCase(Locale.ROOT);
        List<Member> hits = new ArrayList<>();
        for (Member m : members.values()) {
            if (!gender.isEmpty() && !m.get("gender").equalsIgnoreCase(gender)) {
                continue;
            }
            if (!category.isEmpty() && categories(m).stream().noneMatch(c -> c.equalsIgnoreCase(category))) {
                continue;
            }
            if (!search.isEmpty() && !m.get("user_name").toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            hits.add(m);
        }
        List<Object> out = new ArrayList<>();
        for (Member m : page(hits, v(p, "page"))) {
            out.add(card(m));
        }
        return Reply.ok(ok("Members", "members", out));
    }

    private static List<String> categories(Member m) {
        List<String> out = new ArrayList<>();
        for (String c : m.get("category").split(",")) {
            if (!c.trim().isEmpty()) {
                out.add(c.trim());
            }
        }
        return out;
    }

    private Reply favouriteList(Map<String, String> p) {
        Member me = members.get(v(p, "member_id"));
        if (me == null) {
            return Reply.json(404, noMember(p, "member_id"));
        }
        List<Object> out = new ArrayList<>();
        for (Pair f : favourites) {
            if (f.a().equals(me.id) && members.containsKey(f.b())) {
                out.add(card(members.get(f.b())));
            }
        }
        return Reply.ok(out);
    }

    private Reply followList(Map<String, String> p, boolean followers) {
        Member me = members.get(v(p, "member_id"));
        if (me == null) {
            return Reply.json(404, noMember(p, "member_id"));
        }
        List<Object> out = new ArrayList<>();
        for (Pair f : follows) { // (followed, follower)
            String other = followers ? (f.a().equals(me.id) ? f.b() : null) : (f.b().equals(me.id) ? f.a() : null);
            Member o = other == null ? null : members.get(other);
            if (o != null) {
                out.add(obj("id", o.id, "name", o.get("user_name"), "photo", o.photo));
            }
        }
        return Reply.ok(out);
    }

    private Reply memberDetails(Map<String, String> p, boolean view) {
        Member m = members.get(v(p, "id"));
        if (m == null) {
            Map<String, Object> r = noMember(p, "id");
            r.put("members", List.of());
            return Reply.ok(r);
        }
        if (!(view && m.id.equals(v(p, "member_id")))) {
            m.visits++;
        }
        List<Object> videos = new ArrayList<>();
        for (String[] vd : m.videos) {
            videos.add(obj("title", vd[0], "video_link", vd[1]));
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", m.id);
        for (String k : PROFILE_KEYS) {
            profile.put(k, m.get(k));
        }
        for (Map.Entry<String, String> e : m.f.entrySet()) {
            if (!e.getKey().equals("password")) {
                profile.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        profile.put("photo", m.photo);
        profile.put("cover", m.cover);
        List<Object> gallery = new ArrayList<>();
        for (String g : m.gallery) {
            gallery.add(obj("photo", g));
        }
        List<Object> works = new ArrayList<>();
        for (String[] w : m.works) {
            works.add(obj("photo", w[0], "description", w[1]));
        }
        List<Object> posts = new ArrayList<>();
        for (Social s : newestFirst(socials.values(), s -> s.memberId.equals(m.id))) {
            posts.add(obj("photo", s.photo));
        }
        List<Object> revs = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            Review r = reviews.get(i);
            if (r.memberId().equals(m.id)) {
                Member w = members.get(r.writerId());
                revs.add(obj("photo", w.photo, "comments", r.text(), "date", r.date(), "name", w.get("user_name")));
            }
        }
        List<Object> related = new ArrayList<>();
        List<String> mine = categories(m);
        List<Member> others = new ArrayList<>();
        for (Member o : members.values()) {
            if (o != m && categories(o).stream().anyMatch(c -> mine.stream().anyMatch(c::equalsIgnoreCase))) {
                others.add(o);
            }
        }
        if (others.isEmpty()) {
            for (Member o : members.values()) {
                if (o != m) {
                    others.add(o);
                }
            }
        }
        for (Member o : others.subList(0, Math.min(PAGE_SIZE, others.size()))) {
            related.add(obj("id", o.id, "name", o.get("user_name"), "city", o.get("current_city"), "photo", o.photo));
        }
        List<Object> list = List.of(
                obj("cover", m.cover),
                obj("social", String.valueOf(posts.size()),
                        "follower", String.valueOf(follows.stream().filter(f -> f.a().equals(m.id)).count()),
                        "following", String.valueOf(follows.stream().filter(f -> f.b().equals(m.id)).count()),
                        "video", videos),
                obj("photo", m.photo),
                obj("about_me", m.get("career_info")),
                obj("facebook", m.get("facebook")),
                obj("twitter", m.get("twitter")),
                obj("instagram", m.get("instagram")),
                obj("profile", profile),
                obj("gallery", gallery),
                obj("works", works),
                obj("socials", posts),
                obj("reviews", revs),
                obj("related", related));
        return Reply.ok(ok("Member details", "members", list));
    }

    // ---- follows, favourites, reviews, messages, bookings -------------------------------------

    private Map<String, Object> follow(Map<String, String> p) {
        Member followed = members.get(v(p, "followed"));
        Member follower = members.get(v(p, "follower"));
        if (followed == null) {
            return noMember(p, "followed");
        }
        if (follower == null) {
            return noMember(p, "follower");
        }
        if (followed == follower) {
            return fail("You cannot follow yourself");
        }
        if (!follows.add(new Pair(followed.id, follower.id))) {
            return fail("You already follow " + followed.get("user_name"));
        }
        return ok("You now follow " + followed.get("user_name"));
    }

    private Map<String, Object> removeFollower(Map<String, String> p) {
        if (!follows.remove(new Pair(v(p, "followed"), v(p, "follower")))) {
            return fail("This member does not follow you");
        }
        return ok("Follower removed");
    }

    private Map<String, Object> toggleFavourite(Map<String, String> p) {
        Member me = members.get(v(p, "member_id"));
        Member fav = members.get(v(p, "favourite_id"));
        if (me == null) {
            return noMember(p, "member_id");
        }
        if (fav == null) {
            return noMember(p, "favourite_id");
        }
        Pair key = new Pair(me.id, fav.id);
        if (favourites.remove(key)) {
            return ok("Removed from favourites", "favourite", "0");
        }
        favourites.add(key);
        return ok("Added to favourites", "favourite", "1");
    }

    private Map<String, Object> writeReview(Map<String, String> p) {
        Member writer = members.get(v(p, "member_id"));
        Member about = members.get(v(p, "id"));
        if (writer == null) {
            return noMember(p, "member_id");
        }
        if (about == null) {
            return noMember(p, "id");
        }
        String text = v(p, "review-message").trim();
        if (text.isEmpty()) {
            return fail("Please write your review");
        }
        reviews.add(new Review(writer.id, about.id, text, today()));
        return ok("Review posted");
    }

    private Map<String, Object> sendMessage(Map<String, String> p) {
        Member to = members.get(v(p, "id"));
        Member from = members.get(v(p, "member_id"));
        if (to == null) {
            return noMember(p, "id");
        }
        if (from == null) {
            return noMember(p, "member_id");
        }
        String text = v(p, "message").trim();
        if (text.isEmpty()) {
            return fail("Please write your message");
        }
        messages.add(new Message(from.id, to.id, v(p, "subject"), text, today()));
        return ok("Message sent");
    }

    private Reply messageList(Map<String, String> p) {
        Member me = members.get(v(p, "member_id"));
        if (me == null) {
            return Reply.json(404, noMember(p, "member_id"));
        }
        List<Object> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.toId().equals(me.id)) {
                out.add(obj("subject", m.subject(), "message", m.text(), "date", m.date(),
                        "sent_by", members.get(m.fromId()).get("user_name"), "sender_id", m.fromId()));
            }
        }
        return Reply.ok(out);
    }

    private Map<String, Object> bookMember(Map<String, String> p) {
        Member m = members.get(v(p, "id"));
        if (m == null) {
            return noMember(p, "id");
        }
        Booking b = new Booking();
        b.id = nextId("booking");
        b.memberId = m.id;
        b.date = today();
        for (String k : List.of("enquiry_type", "event_type", "company", "name", "mail", "mobile", "city",
                "state", "country", "message")) {
            b.f.put(k, v(p, k));
        }
        bookings.add(b);
        return ok("Your booking request has been sent", "pkid", b.id);
    }

    private Reply bookingList(Map<String, String> p) {
        Member me = members.get(v(p, "member_id"));
        if (me == null) {
            return Reply.json(404, noMember(p, "member_id"));
        }
        List<Object> out = new ArrayList<>();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            Booking b = bookings.get(i);
            if (b.memberId.equals(me.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                b.f.forEach((k, val) -> row.put("_" + k, val));
                row.put("_date", b.date);
                row.put("pkid", b.id);
                out.add(row);
            }
        }
        return Reply.ok(out);
    }

    // ---- social posts -------------------------------------------------------------------------

    private Map<String, Object> postedBy(Member m) {
        return obj("id", m.id, "usr_nm", m.get("user_name"), "category", m.get("category"), "photo", m.photo);
    }

    private Map<String, Object> socialItem(Social s) {
        List<Object> revs = new ArrayList<>();
        for (Comment c : s.comments) {
            Member w = members.get(c.memberId);
            revs.add(obj("photo", w.photo, "name", w.get("user_name"), "date", c.date, "comment", c.text));
        }
        return obj("social_id", s.id, "photo", s.photo, "description", s.description, "date", s.posted,
                "like", String.valueOf(s.likes.size()), "dislike", String.valueOf(s.dislikes.size()),
                "posted_by", postedBy(members.get(s.memberId)), "reviews", revs);
    }

    private Reply socialFeed(Map<String, String> p) {
        String viewer = v(p, "member_id");
        List<Object> data = new ArrayList<>();
        for (Social s : page(newestFirst(socials.values(), s -> true), v(p, "page"))) {
            Map<String, Object> item = socialItem(s);
            item.put("liked_byme", s.likes.contains(viewer));
            item.put("disliked_byme", s.dislikes.contains(viewer));
            data.add(item);
        }
        return Reply.ok(ok("Social posts", "data", data));
    }

    private Reply mySocialPosts(Map<String, String> p) {
        Member me = members.get(v(p, "member_id"));
        if (me == null) {
            return Reply.json(404, noMember(p, "member_id"));
        }
        List<Object> out = new ArrayList<>();
        for (Social s : newestFirst(socials.values(), s -> s.memberId.equals(me.id))) {
            out.add(socialItem(s));
        }
        return Reply.ok(out);
    }

    private Map<String, Object> likeDislike(Map<String, String> p) {
        Social s = socials.get(v(p, "social_id"));
        Member m = members.get(v(p, "member_id"));
        if (s == null) {
            return fail("No post with id " + v(p, "social_id"));
        }
        if (m == null) {
            return noMember(p, "member_id");
        }
        String tag = v(p, "tag");
        String msg;
        if (tag.equalsIgnoreCase("like")) {
            if (s.likes.remove(m.id)) {
                msg = "Like removed";
            } else {
                s.likes.add(m.id);
                s.dislikes.remove(m.id);
                msg = "Liked";
            }
        } else if (tag.equalsIgnoreCase("dislike")) {
            if (s.dislikes.remove(m.id)) {
                msg = "Dislike removed";
            } else {
                s.dislikes.add(m.id);
                s.likes.remove(m.id);
                msg = "Disliked";
            }
        } else {
            return fail("tag must be like or dislike");
        }
        return ok(msg, "like", String.valueOf(s.likes.size()), "dislike", String.valueOf(s.dislikes.size()),
                "liked_byme", s.likes.contains(m.id), "disliked_byme", s.dislikes.contains(m.id));
    }

    private Map<String, Object> postComment(Map<String, String> p) {
        Social s = socials.get(v(p, "social_id"));
        Member m = members.get(v(p, "member_id"));
        if (s == null) {
            return fail("No post with id " + v(p, "social_id"));
        }
        if (m == null) {
            return noMember(p, "member_id");
        }
        String text = v(p, "comment").trim();
        if (text.isEmpty()) {
            return fail("Please write a comment");
        }
        Comment c = new Comment();
        c.id = nextId("comment");
        c.memberId = m.id;
        c.text = text;
        c.date = today();
        s.comments.add(c);
        return ok("Comment posted", "comment_id", c.id);
    }

    private Map<String, Object> replyToComment(Map<String, String> p) {
        Social s = socials.get(v(p, "social_id"));
        Member m = members.get(v(p, "member_id"));
        if (s == null) {
            return fail("No post with id " + v(p, "social_id"));
        }
        if (m == null) {
            return noMember(p, "member_id");
        }
        Comment c = s.comments.stream().filter(x -> x.id.equals(v(p, "comment_id"))).findFirst().orElse(null);
        if (c == null) {
            return fail("No comment with id " + v(p, "comment_id") + " on this post");
        }
        String text = v(p, "message").trim();
        if (text.isEmpty()) {
            return fail("Please write a reply");
        }
        c.replies.add(new String[]{m.id, text, today()});
        return ok("Reply posted");
    }

    private Reply comments(Map<String, String> p) {
        Social s = socials.get(v(p, "social_id"));
        if (s == null) {
            return Reply.json(404, fail("No post with id " + v(p, "social_id")));
        }
        List<Object> out = new ArrayList<>();
        for (Comment c : s.comments) {
            Member w = members.get(c.memberId);
            List<Object> replies = new ArrayList<>();
            for (String[] r : c.replies) {
                Member rw = members.get(r[0]);
                replies.add(obj("dats", r[2], "message", r[1], "name", rw.get("user_name"), "photo", rw.photo));
            }
            out.add(obj("comment_id", c.id, "photo", w.photo, "name", w.get("user_name"), "date", c.date,
                    "comment", c.text, "reply", replies));
        }
        return Reply.ok(out);
    }

    // ---- recruiters, castings, shows, blogs ---------------------------------------------------

    private Map<String, Object> saveRecruiter(Map<String, String> p) {
        String email = v(p, "email");
        if (email.isEmpty() || v(p, "password").isEmpty()) {
            return fail("Email and password are required");
        }
        for (Recruiter r : recruiters.values()) {
            if (r.f.getOrDefault("email", "").equalsIgnoreCase(email)) {
                return fail("This email is already registered");
            }
            if (!v(p, "mobile").isEmpty() && v(p, "mobile").equals(r.f.get("mobile"))) {
                return fail("This mobile number is already registered");
            }
        }
        Recruiter r = new Recruiter(nextId("recruiter"));
        p.forEach((k, val) -> {
            if (!k.equals("action")) {
                r.f.put(k, val);
            }
        });
        recruiters.put(r.id, r);
        return ok("Registration successful", "recruiter_id", r.id);
    }

    private Map<String, Object> recruiterLogin(Map<String, String> p) {
        String email = v(p, "email");
        if (email.isEmpty() || v(p, "password").isEmpty()) {
            return fail("Please enter your email and password");
        }
        for (Recruiter r : recruiters.values()) {
            if (r.f.getOrDefault("email", "").equalsIgnoreCase(email)) {
                if (!r.f.getOrDefault("password", "").equals(v(p, "password"))) {
                    return fail("Incorrect password");
                }
                return ok("Login successful", "recruiter_id", r.id);
            }
        }
        return fail("No recruiter account found for this email");
    }

    private Map<String, Object> noRecruiter(Map<String, String> p) {
        return fail("No recruiter with id " + v(p, "recruiter_id"));
    }

    private Reply dashboard(Map<String, String> p) {
        String rid = v(p, "recruiter_id");
        if (!recruiters.containsKey(rid)) {
            return Reply.ok(noRecruiter(p));
        }
        return Reply.ok(ok("Dashboard",
                "casting", String.valueOf(castings.values().stream().filter(c -> c.recruiterId.equals(rid)).count()),
                "shows", String.valueOf(shows.values().stream().filter(s -> s.recruiterId.equals(rid)).count()),
                "blog", String.valueOf(blogs.values().stream().filter(b -> b.recruiterId.equals(rid)).count())));
    }

    private Map<String, Object> saveCasting(Map<String, String> p) {
        Recruiter r = recruiters.get(v(p, "recruiter_id"));
        if (r == null) {
            return noRecruiter(p);
        }
        if (v(p, "title").trim().isEmpty()) {
            return fail("Please enter the casting title");
        }
        Casting c = new Casting();
        c.id = nextId("casting");
        c.recruiterId = r.id;
        c.posted = today();
        for (String k : List.of("title", "description", "opening", "closing", "country", "state", "city", "role",
                "age", "gender", "experience", "compensation", "nudity")) {
            c.f.put(k, v(p, k));
        }
        castings.put(c.id, c);
        return ok("Casting posted", "id", c.id);
    }

    /** The keys CastingDetailModel and CastingAppliedModel share. */
    private Map<String, Object> castingBase(Casting c) {
        Recruiter r = recruiters.get(c.recruiterId);
        return obj("title", c.f.get("title"), "description", c.f.get("description"), "company",
                r.f.getOrDefault("company", ""), "city", c.f.get("city"), "states", c.f.get("state"),
                "country", c.f.get("country"), "age", c.f.get("age"), "gender", c.f.get("gender"),
                "roles", c.f.get("role"), "opening", c.f.get("opening"), "closing", c.f.get("closing"),
                "experience", c.f.get("experience"), "compensation", c.f.get("compensation"),
                "nudity", c.f.get("nudity"));
    }

    private Map<String, Object> castingDetail(Casting c) {
        Map<String, Object> o = castingBase(c);
        o.put("id", c.id);
        o.put("dats", c.posted);
        o.put("permission", "1");
        o.put("recid", c.recruiterId);
        o.put("views", String.valueOf(c.views));
        return o;
    }

    private Reply castingList() {
        List<Object> out = new ArrayList<>();
        for (Casting c : newestFirst(castings.values(), c -> true)) {
            out.add(castingDetail(c));
        }
        return Reply.ok(out);
    }

    private Reply castingDetails(Map<String, String> p) {
        Casting c = castings.get(v(p, "id"));
        if (c == null) {
            return Reply.json(404, fail("No casting with id " + v(p, "id")));
        }
        c.views++;
        return Reply.ok(List.of(castingDetail(c)));
    }

    private Map<String, Object> applyCasting(Map<String, String> p) {
        Member m = members.get(v(p, "member_id"));
        Casting c = castings.get(v(p, "casting_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        if (c == null) {
            return fail("No casting with id " + v(p, "casting_id"));
        }
        for (Applied a : applied) {
            if (a.memberId().equals(m.id) && a.castingId().equals(c.id)) {
                return fail("You have already applied to this casting");
            }
        }
        applied.add(new Applied(m.id, c.id, today()));
        return ok("Applied successfully");
    }

    private Reply castingApplied(Map<String, String> p) {
        Member m = members.get(v(p, "member_id"));
        if (m == null) {
            return Reply.json(404, noMember(p, "member_id"));
        }
        List<Object> out = new ArrayList<>();
        for (int i = applied.size() - 1; i >= 0; i--) {
            Applied a = applied.get(i);
            if (a.memberId().equals(m.id)) {
                Casting c = castings.get(a.castingId());
                Map<String, Object> o = castingBase(c);
                o.put("date", a.date());
                o.put("contact_person", recruiters.get(c.recruiterId).f.getOrDefault("full_name", ""));
                o.put("csid", c.id);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    private Map<String, Object> saveShow(Map<String, String> p, Map<String, Upload> files) {
        Recruiter r = recruiters.get(v(p, "recruiter_id"));
        if (r == null) {
            return noRecruiter(p);
        }
        if (v(p, "title").trim().isEmpty()) {
            return fail("Please enter the show title");
        }
        Show s = new Show();
        s.id = nextId("show");
        s.recruiterId = r.id;
        s.posted = now();
        Upload banner = files.get("banner");
        s.banner = banner == null || banner.bytes().length == 0 ? "" : keep(banner);
        for (String k : List.of("title", "location", "from_date", "from_to", "description", "sponsor", "fee",
                "contact", "ticket")) {
            s.f.put(k, v(p, k));
        }
        shows.put(s.id, s);
        return ok("Show posted", "id", s.id);
    }

    private Reply showList() {
        List<Object> out = new ArrayList<>();
        String today = today();
        for (Show s : newestFirst(shows.values(), s -> true)) {
            out.add(obj("id", s.id, "title", s.f.get("title"), "location", s.f.get("location"),
                    "status", isOpen(s.f.get("from_to"), today) ? "Open" : "Closed",
                    "closing_date", s.f.get("from_to"), "posted_date", s.posted,
                    "total_applied", String.valueOf(s.applicants.size()), "sponser", s.f.get("sponsor"),
                    "banner", s.banner));
        }
        return Reply.ok(out);
    }

    private static boolean isOpen(String closing, String today) {
        try {
            return !LocalDate.parse(closing.trim(), DAY).isBefore(LocalDate.parse(today, DAY));
        } catch (DateTimeParseException e) {
            return true; // no readable closing date: not closed
        }
    }

    private Reply showDetails(Map<String, String> p) {
        Show s = shows.get(v(p, "id"));
        if (s == null) {
            return Reply.json(404, fail("No show with id " + v(p, "id")));
        }
        return Reply.ok(List.of(obj("id", s.id, "title", s.f.get("title"), "location", s.f.get("location"),
                "opening_date", s.f.get("from_date"), "closing_date", s.f.get("from_to"), "posted_date", s.posted,
                "sponser", s.f.get("sponsor"), "description", s.f.get("description"), "contact", s.f.get("contact"),
                "ticket", s.f.get("ticket"), "banner", s.banner, "fee", s.f.get("fee"),
                "status", isOpen(s.f.get("from_to"), today()) ? "Open" : "Closed",
                "total_applied", String.valueOf(s.applicants.size()))));
    }

    private Map<String, Object> applyShow(Map<String, String> p) {
        Member m = members.get(v(p, "member_id"));
        Show s = shows.get(v(p, "show_id"));
        if (m == null) {
            return noMember(p, "member_id");
        }
        if (s == null) {
            return fail("No show with id " + v(p, "show_id"));
        }
        if (!s.applicants.add(m.id)) {
            return fail("You have already applied to this show");
        }
        return ok("Applied successfully");
    }

    private Map<String, Object> saveBlog(Map<String, String> p, Map<String, Upload> files) {
        Recruiter r = recruiters.get(v(p, "recruiter_id"));
        if (r == null) {
            return noRecruiter(p);
        }
        if (v(p, "title").trim().isEmpty()) {
            return fail("Please enter the blog title");
        }
        Blog b = new Blog();
        b.id = nextId("blog");
        b.recruiterId = r.id;
        b.date = today();
        Upload photo = files.get("photo");
        Upload banner = files.get("banner");
        b.photo = photo == null || photo.bytes().length == 0 ? "" : keep(photo);
        b.banner = banner == null || banner.bytes().length == 0 ? "" : keep(banner);
        for (String k : List.of("title", "short_description", "description", "link", "author", "designation")) {
            b.f.put(k, v(p, k));
        }
        blogs.put(b.id, b);
        return ok("Blog posted", "id", b.id);
    }

    private Reply blogList() {
        List<Object> out = new ArrayList<>();
        for (Blog b : newestFirst(blogs.values(), b -> true)) {
            String shortText = b.f.get("short_description");
            String full = b.f.get("description");
            out.add(obj("id", b.id, "banner", b.banner, "photo", b.photo, "_title", b.f.get("title"),
                    "_designation", b.f.get("designation"), "_view", String.valueOf(b.views),
                    "_link", b.f.get("link"), "_description", shortText.isEmpty() ? full : shortText,
                    "read_more", full.isEmpty() ? b.f.get("link") : base + "/blogs/" + b.id,
                    "_author", b.f.get("author"), "_date", b.date));
        }
        return Reply.ok(out);
    }

    /** The read_more page: the blog's full text as HTML; each read counts as a view. */
    private Reply blogPage(String id) {
        Blog b = blogs.get(id);
        if (b == null) {
            return Reply.json(404, fail("No blog with id " + id));
        }
        b.views++;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(b.f.get("title"))
                + "</title></head><body><h1>" + esc(b.f.get("title")) + "</h1><p>" + esc(b.f.get("author"))
                + (b.f.get("designation").isEmpty() ? "" : ", " + esc(b.f.get("designation"))) + " &middot; "
                + b.date + "</p><div>" + esc(b.f.get("description")).replace("\n", "<br>") + "</div></body></html>";
        return new Reply(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ---- helpers ------------------------------------------------------------------------------

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            Object val = kv[i + 1];
            m.put((String) kv[i], val == null ? "" : val);
        }
        return m;
    }

    static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> m = obj("status", "success", "message", message);
        m.putAll(obj(kv));
        return m;
    }

    static Map<String, Object> fail(String message) {
        return obj("status", "failed", "message", message);
    }

    private static Map<String, Object> noMember(Map<String, String> p, String key) {
        String id = v(p, key);
        return fail(id.isEmpty() ? key + " is missing" : "No member with id " + id);
    }

    private static String v(Map<String, String> p, String k) {
        String s = p.get(k);
        return s == null ? "" : s;
    }

    private String nextId(String kind) {
        return String.valueOf(counters.merge(kind, 1, Integer::sum));
    }

    /** Items with numeric ids, newest (highest id) first. */
    private static <T> List<T> newestFirst(java.util.Collection<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        Collections.reverse(out); // the maps keep insertion (= id) order
        return out;
    }

    private static <T> List<T> page(List<T> all, String pageParam) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageParam.trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        long from = (long) (page - 1) * PAGE_SIZE;
        if (from >= all.size()) {
            return List.of();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + PAGE_SIZE));
    }

    private String keep(Upload u) {
        String clean = u.filename() == null ? "" : u.filename().replaceAll(".*[/\\\\]", "")
                .replaceAll("[^A-Za-z0-9._-]", "_");
        String name = nextId("upload") + "-" + (clean.isEmpty() ? "file" : clean);
        uploads.put(name, u);
        return base + "/uploads/" + name;
    }

    private static String contentTypeOf(Upload u) {
        String t = u.filename() == null ? null : URLConnection.guessContentTypeFromName(u.filename());
        if (t == null && u.contentType() != null && !u.contentType().toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            t = u.contentType();
        }
        return t == null ? "application/octet-stream" : t;
    }

    private static String today() {
        return LocalDate.now().format(DAY);
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static String esc(String s) {
        return Objects.toString(s, "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
