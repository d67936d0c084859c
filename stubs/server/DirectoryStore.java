// Stand-in for the app's PHP backend (the *.php pages and their actions): the records it keeps, seeded from seed.json, and the answer each page computes from them.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Records use unprefixed keys (a place's "name", not "place_name"); answers add the prefix each
 * parser of the app reads. Stored image fields hold "/images/<id>.jpg", made absolute in answers.
 */
public class DirectoryStore {
    public static final int PAGE_SIZE = 10;
    public static final double NEARBY_KM = 50;
    /** Actions that need a member's token: a whole page ("profile/") or one action. */
    static final Set<String> MEMBER_ONLY = new HashSet<>(Arrays.asList("places_favorites/", "profile/",
            "search_history/", "support/", "places_member/", "places/add_listing", "places/place_edit_suggestion",
            "places/add_places_image", "places/add_review", "events/add_event", "jobs/add_job",
            "places_products/add_product", "places_offers/add_offer", "ads/send_answer"));

    /** Table → records: cities, sections, places, offers, products, menus, events, jobs, ads, reviews, photos, members, about, currencies, golds, links, favorites, history, stats, answers, tickets, suggestions. */
    public final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    public final Map<String, JSONObject> defaults = new HashMap<>();
    /** The app's sign-in settings (seed "settings"), answered by settings.php get_settings. */
    public JSONObject settings;
    /** Full phone number (country code + mobile, e.g. "+967771234567") → the last code sent to it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Image id → JPEG bytes, served at /images/<id>.jpg. */
    public final Map<Integer, byte[]> images = new ConcurrentHashMap<>();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public volatile String baseUrl = "http://127.0.0.1/";

    final SecureRandom random = new SecureRandom();
    final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    final Map<String, String> seedImages = new HashMap<>();

    public DirectoryStore() {
        for (String name : "cities sections places offers products menus events jobs ads reviews photos members about currencies golds links favorites history stats answers tickets suggestions".split(" "))
            tables.put(name, new ArrayList<>());
        try (InputStream in = DirectoryStore.class.getResourceAsStream("seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            settings = seed.getJSONObject("settings");
            JSONObject defs = seed.getJSONObject("defaults");
            for (Iterator<String> it = defs.keys(); it.hasNext(); ) {
                String name = it.next();
                defaults.put(name, defs.getJSONObject(name));
            }
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONArray records = seed.optJSONArray(name);
                for (int i = 0; records != null && i < records.length(); i++)
                    add(name, (JSONObject) resolve(records.get(i)));
            }
        } catch (IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("cannot read server/seed.json", e);
        }
    }

    // ---- store API for tests and pages ----

    public List<JSONObject> table(String name) {
        return tables.get(name);
    }

    public synchronized JSONObject byId(String table, int id) {
        for (JSONObject record : table(table))
            if (record.optInt("id") == id) return record;
        return null;
    }

    public synchronized List<JSONObject> where(String table, String key, Object value) {
        return select(table, r -> String.valueOf(r.opt(key)).equals(String.valueOf(value)));
    }

    public synchronized List<JSONObject> select(String table, Predicate<JSONObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Stores a record, filling the table's default fields and a new id. */
    public synchronized JSONObject add(String table, JSONObject record) {
        JSONObject defs = defaults.get(table);
        try {
            for (Iterator<String> it = defs == null ? Collections.emptyIterator() : defs.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!record.has(key)) record.put(key, defs.get(key) instanceof JSONArray ? new JSONArray() : defs.get(key));
            }
            if (!record.has("id")) {
                int max = 0;
                for (JSONObject r : table(table)) max = Math.max(max, r.optInt("id"));
                record.put("id", max + 1);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        table(table).add(record);
        return record;
    }

    /** Stores an image and gives the path that records keep for it. */
    public String addImage(byte[] jpeg) {
        int id = images.size() + 1;
        images.put(id, jpeg);
        return "/images/" + id + ".jpg";
    }

    /** The last SMS code sent to a number, given with its country code or as the local mobile. */
    public String smsCode(String phone) {
        if (smsCodes.containsKey(phone)) return smsCodes.get(phone);
        for (Map.Entry<String, String> e : smsCodes.entrySet())
            if (e.getKey().endsWith(phone)) return e.getValue();
        return null;
    }

    /** The signed-in (or visitor) member whose token this is, or null. */
    public synchronized JSONObject member(String token) {
        if (token == null || token.isEmpty()) return null;
        List<JSONObject> found = where("members", "token", token);
        return found.isEmpty() ? null : found.get(0);
    }

    // ---- pages ----

    public synchronized JSONObject answer(String page, Map<String, String> p, byte[] image) {
        String action = p.getOrDefault("action", "");
        String key = page.replace(".php", "") + "/" + action;
        JSONObject m = member(p.get("token"));
        JSONObject answer;
        try {
            boolean memberOnly = MEMBER_ONLY.contains(key) || MEMBER_ONLY.contains(key.substring(0, key.indexOf('/') + 1));
            if (memberOnly && m == null)
                answer = new JSONObject().put("status", 2).put("message", "Your session has expired");
            else if (memberOnly && m.optBoolean("visitor"))
                answer = fail("Sign in first");
            else
                answer = (JSONObject) absolute(route(key, p, image, m));
        } catch (JSONException | RuntimeException e) {
            answer = fail("Bad request: " + e);
        }
        log.add(page + " " + action + " -> " + answer.optInt("status") + " " + answer.optString("message"));
        return answer;
    }

    JSONObject route(String key, Map<String, String> p, byte[] image, JSONObject m) throws JSONException {
        int id = num(p, "id");
        int placeId = num(p, "place_id");
        JSONObject place = byId("places", placeId);
        switch (key) {
            case "login/":
            case "activation/activate_account":
                return login(key, p);
            case "settings/get_settings":
                return ok(settings);
            case "index/get_main":
                return home(m);
            case "ads/get_ads_one": {
                List<JSONObject> ads = where("ads", "position", num(p, "type"));
                return ok(ads.isEmpty() ? new JSONObject() : ad(ads.get(0)));
            }
            case "ads/get_ads_info":
                return byId("ads", id) == null ? fail("Ad not found") : ok(ad(byId("ads", id)));
            case "ads/send_answer": {
                JSONObject ad = byId("ads", num(p, "question_id"));
                String text = p.getOrDefault("answer", "").trim();
                if (ad == null || ad.optInt("type") != 5) return fail("Contest not found");
                if (text.isEmpty()) return fail("Write your answer");
                if (!select("answers", a -> a.optInt("member_id") == m.optInt("id") && a.optInt("question_id") == ad.optInt("id")).isEmpty())
                    return fail("You have already answered this contest");
                add("answers", new JSONObject().put("member_id", m.getInt("id")).put("question_id", ad.getInt("id")).put("answer", text).put("date", now()));
                return done("Your answer was received");
            }
            case "sections/get_sections":
                return ok(array(where("sections", "parent", 0), this::section));
            case "cities/get_curency_cities": {
                Set<Integer> ids = new HashSet<>();
                for (JSONObject r : table("currencies")) ids.add(r.optInt("city_id"));
                for (JSONObject r : table("golds")) ids.add(r.optInt("city_id"));
                return ok(new JSONObject().put("lists", array(select("cities", c -> ids.contains(c.optInt("id"))), c -> c)));
            }
            case "curencies/get_curencies_golds":
                return ok(new JSONObject().put("ads", array(where("ads", "position", 5), this::ad))
                        .put("curencies", array(table("currencies"), c -> prefixed(c, "curency_")))
                        .put("golds", array(table("golds"), g -> prefixed(g, "gold_")))
                        .put("last_update_curencies", latest("currencies")).put("last_update_golds", latest("golds")));
            case "about/get_all":
                return ok(new JSONObject().put("lists", array(table("about"), a -> a)));
            case "places/get_places": {
                int sectionId = num(p, "section_id"), cityId = num(p, "city_id");
                List<JSONObject> found = select("places", r -> listed(r) && inSection(r, sectionId) && (cityId <= 0 || r.optInt("city_id") == cityId));
                found.sort(Comparator.comparingInt(r -> -r.optInt("featured")));
                JSONObject ad = sectionAd(sectionId);
                return ok(page(found, p, "list_places", r -> placeDetails(r, m)).put("section_ad", ad == null ? (Object) false : ad(ad)));
            }
            case "places/get_places_info":
                if (place == null) return fail("Place not found");
                place.put("visits", place.optInt("visits") + 1);
                return ok(placeDetails(place, m));
            case "places/get_place_images":
                return ok(page(where("photos", "place_id", placeId), p, "list", this::photo));
            case "places/get_place_reviews":
                return ok(page(where("reviews", "place_id", placeId), p, "list", this::review));
            case "places/add_review": {
                int rank = num(p, "rank");
                if (place == null) return fail("Place not found");
                if (rank < 1 || rank > 5) return fail("Choose a rating");
                add("reviews", new JSONObject().put("place_id", placeId).put("member_id", m.getInt("id")).put("rank", rank)
                        .put("comment", p.getOrDefault("comment", "").trim()).put("date", now()));
                return done("Your review was added");
            }
            case "places/add_listing": {
                JSONObject r = fields(p, "place_", "places");
                if (r.optString("name").isEmpty() || r.optInt("section_id") == 0 || r.optInt("city_id") == 0)
                    return fail("Name, section and city are required");
                areaCode(r);
                r.put("member_id", m.getInt("id")).put("date", now());
                if (image != null) r.put("logo", addImage(image));
                return done("Your place was added").put("result", new JSONObject().put("place_id", add("places", r).getInt("id")));
            }
            case "places/place_edit_suggestion": {
                if (place == null) return fail("Place not found");
                JSONObject r = areaCode(fields(p, "place_", "places"));
                if (image != null) r.put("logo", addImage(image));
                if (place.optInt("member_id") != m.getInt("id")) {
                    add("suggestions", r.put("place_id", placeId).put("member_id", m.getInt("id")).put("date", now()));
                    return done("Thank you, your suggestion will be reviewed");
                }
                for (Iterator<String> it = r.keys(); it.hasNext(); ) {
                    String k = it.next();
                    place.put(k, r.get(k));
                }
                return done("Your place was updated");
            }
            case "places/add_places_image":
                if (place == null) return fail("Place not found");
                if (image == null) return fail("Choose an image");
                String path = addImage(image);
                add("photos", new JSONObject().put("place_id", placeId).put("member_id", m.getInt("id")).put("image", path)
                        .put("image_thumb", path).put("description", p.getOrDefault("description", "")).put("date", now()));
                return done("Your image was uploaded");
            case "places_member/get_places":
                return ok(page(where("places", "member_id", m.getInt("id")), p, "result", r -> placeDetails(r, m)));
            case "places_favorites/get_favorites":
                return ok(array(select("places", r -> favorite(m, r.optInt("id"))), r -> placeDetails(r, m)));
            case "places_favorites/set_favorites":
                if (place == null) return fail("Place not found");
                if (!favorite(m, placeId))
                    add("favorites", new JSONObject().put("member_id", m.getInt("id")).put("place_id", placeId).put("date", now()));
                return done("Added to your favourites");
            case "places_favorites/delete_favorites":
                table("favorites").removeIf(f -> f.optInt("member_id") == m.optInt("id") && f.optInt("place_id") == placeId);
                return done("Removed from your favourites");
            case "places_menus/get_menus":
                if (place == null) return fail("Place not found");
                return ok(new JSONObject().put("places", new JSONObject().put("place_delivery", place.optInt("delivery"))
                                .put("place_delivery_phone", place.optString("delivery_phone")))
                        .put("menu", array(where("menus", "place_id", placeId), r -> r)));
            case "places_products/get_place_products":
                return ok(array(where("products", "place_id", placeId), r -> prefixed(r, "product_")));
            case "places_offers/get_place_offers":
                return ok(array(where("offers", "place_id", placeId), this::offer));
            case "places_offers/get_all": {
                List<JSONObject> offers = new ArrayList<>(table("offers"));
                Collections.reverse(offers);
                return ok(page(offers, p, "result", this::offer));
            }
            case "places_offers/get_offer_info":
                return byId("offers", id) == null ? fail("Offer not found") : ok(offer(byId("offers", id)));
            case "places_products/add_product":
            case "places_offers/add_offer": {
                if (place == null) return fail("Place not found");
                if (place.optInt("member_id") != m.getInt("id")) return fail("Only the owner of the place can add to it");
                if (p.getOrDefault("title", "").trim().isEmpty()) return fail("Write a title");
                boolean offer = key.endsWith("offer");
                JSONObject r = new JSONObject().put("place_id", placeId).put("title", p.get("title").trim())
                        .put("description", p.getOrDefault("description", "")).put("date", now());
                if (image != null) {
                    String url = addImage(image);
                    r.put("image", url);
                    if (offer) r.put("images", new JSONArray().put(new JSONObject().put("image", url).put("image_thumb", url)));
                }
                add(offer ? "offers" : "products", r);
                return done(offer ? "Your offer was added" : "Your product was added");
            }
            case "places-statistics/set_event":
                add("stats", new JSONObject().put("place_id", placeId).put("type", num(p, "type"))
                        .put("member_id", m == null ? 0 : m.optInt("id")).put("date", now()));
                return done("Saved");
            case "search/get_search":
            case "search/get_nearby":
                return search(key.endsWith("nearby"), p, m);
            case "events/get_all": {
                String today = now().substring(0, 10);
                List<JSONObject> events = select("events", e -> e.optString("date").compareTo(today) >= 0);
                events.sort(Comparator.comparing(e -> e.optString("date")));
                return ok(array(events, this::event));
            }
            case "events/get_event_info":
                return byId("events", id) == null ? fail("Event not found") : ok(event(byId("events", id)));
            case "events/add_event": {
                JSONObject r = fields(p, "", "events");
                String date = normalDate(p.get("date"));
                if (r.optString("title").trim().isEmpty() || date == null) return fail("Title and a valid date are required");
                if (image != null) r.put("image", addImage(image));
                add("events", r.put("date", date).put("member_id", m.getInt("id")));
                return done("Your event was added");
            }
            case "jobs/get_all": {
                int cityId = num(p, "city_id");
                List<JSONObject> jobs = select("jobs", j -> cityId <= 0 || j.optInt("city_id") == cityId);
                Collections.reverse(jobs);
                return ok(page(jobs, p, "result", this::job));
            }
            case "jobs/get_job_info":
                if (byId("jobs", id) == null) return fail("Job not found");
                return ok(new JSONObject().put("ads", array(where("ads", "position", 4), this::ad)).put("job_details", job(byId("jobs", id))));
            case "jobs/add_job": {
                JSONObject r = fields(p, "job_", "jobs");
                if (r.optString("title").trim().isEmpty() || r.optInt("city_id") == 0) return fail("Title and city are required");
                String deadline = normalDate(p.get("deadline"));
                String details = r.optString("details");
                add("jobs", r.put("deadline", deadline == null ? p.getOrDefault("deadline", "") : deadline)
                        .put("description", details.length() > 80 ? details.substring(0, 80) + "..." : details)
                        .put("date", now().substring(0, 10)).put("member_id", m.getInt("id")));
                return done("Your job was added");
            }
            case "profile/get_profile":
                return ok(account(m));
            case "profile/checking_update_profile":
            case "profile/update_profile": {
                String mobile = p.getOrDefault("mobile", m.optString("mobile")).trim();
                String code = p.getOrDefault("country_code", m.optString("country_code"));
                if (p.getOrDefault("name", "").trim().isEmpty()) return fail("Write your name");
                if (!select("members", o -> o != m && !mobile.isEmpty() && (o.optString("country_code") + o.optString("mobile")).equals(code + mobile)).isEmpty())
                    return fail("This number belongs to another account");
                if (key.endsWith("checking_update_profile")) return done("Verify your number to save the changes");
                for (String k : new String[]{"name", "bio", "address", "email", "job"})
                    m.put(k, p.getOrDefault(k, "").trim());
                m.put("mobile", mobile).put("country_code", code).put("gender", p.getOrDefault("gender", m.optString("gender")));
                if (image != null) m.put("image", addImage(image));
                return done("Your profile was saved").put("result", session(m).put("image", m.optString("image")).put("user_info", account(m)));
            }
            case "search_history/get_history": {
                List<JSONObject> history = where("history", "member_id", m.getInt("id"));
                Collections.reverse(history);
                return ok(page(history, p, "result", h -> prefixed(h, "keyword_")));
            }
            case "search_history/delete_history_keyword":
                table("history").removeIf(h -> h.optInt("id") == id && h.optInt("member_id") == m.optInt("id"));
                return done("The keyword was deleted");
            case "search_history/delete_all_history":
                table("history").removeIf(h -> h.optInt("member_id") == m.optInt("id"));
                return done("Your search history was cleared");
            case "support/get_tickets": {
                List<JSONObject> tickets = where("tickets", "member_id", m.getInt("id"));
                Collections.reverse(tickets);
                return ok(array(tickets, this::ticket));
            }
            case "support/add_ticket": {
                String title = p.getOrDefault("title", "").trim(), message = p.getOrDefault("message", "").trim();
                if (title.isEmpty() || message.isEmpty()) return fail("Write a title and a message");
                return done("Your ticket was sent").put("result", ticket(add("tickets", new JSONObject().put("member_id", m.getInt("id"))
                        .put("place_id", placeId).put("title", title).put("message", message).put("date", now()))));
            }
            case "support/get_ticket_details":
            case "support/send_reply": {
                JSONObject ticket = byId("tickets", num(p, "ticket_id"));
                if (ticket == null || ticket.optInt("member_id") != m.getInt("id")) return fail("Ticket not found");
                if (key.endsWith("get_ticket_details")) {
                    ticket.put("new_replies", 0);
                    return ok(ticket(ticket));
                }
                String message = p.getOrDefault("message", "").trim();
                if (message.isEmpty()) return fail("Write a message");
                JSONObject reply = new JSONObject().put("member_id", m.getInt("id")).put("message", message).put("date", now());
                ticket.getJSONArray("replies").put(reply);
                return done("Your reply was sent").put("result", reply(reply));
            }
            default:
                return fail("Unknown action " + key);
        }
    }

    /** login.php (phone, Facebook, visitor) and activation.php (the code sent by SMS). */
    JSONObject login(String key, Map<String, String> p) throws JSONException {
        JSONObject m;
        if ("0".equals(p.get("user_type"))) {
            m = add("members", new JSONObject().put("visitor", true));
        } else if (p.containsKey("facebook_id")) {
            List<JSONObject> found = where("members", "facebook_id", p.get("facebook_id"));
            m = found.isEmpty() ? add("members", new JSONObject().put("facebook_id", p.get("facebook_id"))
                    .put("name", p.getOrDefault("facebook_name", "")).put("email", p.getOrDefault("email", ""))) : found.get(0);
            m.put("login_type", 1);
        } else if (key.endsWith("activate_account")) {
            String token = p.getOrDefault("token", "");
            List<JSONObject> found = token.isEmpty() ? Collections.emptyList() : where("members", "pending_token", token);
            if (found.isEmpty()) return fail("Sign in again to get a new code");
            m = found.get(0);
            if (!m.optString("activation_code").equals(p.getOrDefault("activation_code", "").trim()))
                return fail("The code is not correct");
            m.put("token", token).put("pending_token", "").put("activation_code", "");
            return ok(session(m.put("mobile_id", p.getOrDefault("mobile_id", "")).put("player_id", p.getOrDefault("player_id", ""))));
        } else {
            String mobile = p.getOrDefault("mobile", "").trim(), code = p.getOrDefault("country_code", "").trim();
            if (mobile.isEmpty()) return fail("Write your mobile number");
            List<JSONObject> found = select("members", o -> (o.optString("country_code") + o.optString("mobile")).equals(code + mobile));
            m = found.isEmpty() ? add("members", new JSONObject().put("country_code", code).put("mobile", mobile)) : found.get(0);
            // the server's own code, where the app asks for it (as LoginActivity decides); else the number was verified
            if (settings.optInt("force_sms") == 1 || "2".equals(p.get("sms_activation_type")) && "+967".equals(code)) {
                String sms = String.format(Locale.ENGLISH, "%06d", random.nextInt(1000000));
                m.put("pending_token", newToken()).put("activation_code", sms);
                smsCodes.put(code + mobile, sms);
                log.add("SMS to " + code + mobile + ": " + sms);
                System.out.println("[server] SMS to " + code + mobile + ": your code is " + sms);
                return new JSONObject().put("status", 3).put("message", "A code was sent to " + code + mobile)
                        .put("result", new JSONObject().put("token", m.getString("pending_token")).put("login_type", 0));
            }
        }
        m.put("token", newToken()).put("mobile_id", p.getOrDefault("mobile_id", "")).put("player_id", p.getOrDefault("player_id", ""));
        return ok(session(m));
    }

    JSONObject home(JSONObject m) throws JSONException {
        int visits = table("stats").size();
        for (JSONObject r : table("places")) visits += r.optInt("visits");
        List<JSONObject> featured = select("places", r -> listed(r) && r.optInt("featured") == 1);
        List<JSONObject> reviews = new ArrayList<>(table("reviews"));
        Collections.reverse(reviews);
        JSONArray lists = new JSONArray()
                .put(list(1, "Sections", array(where("sections", "parent", 0), this::section)))
                .put(list(3, "Featured places", array(featured, r -> placeDetails(r, m))))
                .put(list(2, "Ads", array(where("ads", "position", 3), this::ad)))
                .put(list(5, "Latest reviews", array(reviews.subList(0, Math.min(5, reviews.size())), this::review)));
        return ok(new JSONObject().put("visits_format", String.format(Locale.ENGLISH, "%,d", visits))
                .put("online_format", String.format(Locale.ENGLISH, "%,d", select("members", r -> !r.optString("token").isEmpty()).size()))
                .put("banner_ads", array(where("ads", "position", 1), this::ad)).put("lists", lists)
                .put("links", array(table("links"), r -> r)));
    }

    JSONObject search(boolean nearby, Map<String, String> p, JSONObject m) throws JSONException {
        String keyword = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        int cityId = num(p, "city_id"), sectionId = num(p, "section_id");
        double lat = dbl(p, "latitude"), lng = dbl(p, "longitude");
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng) && (lat != 0 || lng != 0);
        if (nearby && !located) return fail("Your location is not known");
        List<JSONObject> found = select("places", r -> listed(r) && inSection(r, sectionId)
                && (cityId <= 0 || r.optInt("city_id") == cityId) && (keyword.isEmpty() || text(r).contains(keyword))
                && (!nearby || (hasPoint(r) && km(r, lat, lng) <= NEARBY_KM)));
        if (located && (nearby || cityId == -1))
            found.sort(Comparator.comparingDouble(r -> hasPoint(r) ? km(r, lat, lng) : Double.MAX_VALUE));
        if (!nearby && m != null && !m.optBoolean("visitor") && !keyword.isEmpty() && num(p, "page") <= 1) {
            String typed = p.get("keyword").trim();
            table("history").removeIf(h -> h.optInt("member_id") == m.optInt("id") && h.optString("keyword").equals(typed));
            add("history", new JSONObject().put("member_id", m.getInt("id")).put("keyword", typed).put("date", now()));
        }
        return ok(page(found, p, "result", r -> {
            JSONObject o = placeDetails(r, m);
            if (located && hasPoint(r)) o.put("place_distance", Math.round(km(r, lat, lng) * 1000));
            return o;
        }));
    }

    // ---- answers in the app's shapes ----

    JSONObject place(JSONObject r, JSONObject m) throws JSONException {
        int id = r.optInt("id");
        JSONObject o = prefixed(r, "place_");
        JSONObject city = byId("cities", r.optInt("city_id")), section = byId("sections", r.optInt("section_id"));
        List<JSONObject> reviews = where("reviews", "place_id", id);
        double sum = 0;
        for (JSONObject review : reviews) sum += review.optInt("rank");
        return o.put("place_city", city == null ? "" : city.optString("name"))
                .put("place_section_name", section == null ? "" : section.optString("title"))
                .put("place_thumb_pic", r.optString("logo"))
                .put("place_offers", where("offers", "place_id", id).isEmpty() ? 0 : 1)
                .put("place_favorite", m != null && favorite(m, id) ? 1 : 0)
                .put("place_count_ranked", reviews.size())
                .put("place_ranked", reviews.isEmpty() ? 0 : Math.round(sum / reviews.size()))
                .put("share_url", baseUrl + "share/place/" + id);
    }

    /** A place with its reviews, pictures and section ad; also a row of the place lists, whose rows open details without a fetch. */
    JSONObject placeDetails(JSONObject r, JSONObject m) throws JSONException {
        int id = r.optInt("id");
        List<JSONObject> reviews = where("reviews", "place_id", id), photos = where("photos", "place_id", id);
        Collections.reverse(reviews);
        JSONObject ad = sectionAd(r.optInt("section_id"));
        JSONObject o = place(r, m).put("place_feedback", array(reviews.subList(0, Math.min(5, reviews.size())), this::review))
                .put("place_images", array(photos.subList(0, Math.min(10, photos.size())), this::photo));
        if (!o.has("place_videos")) o.put("place_videos", new JSONArray());
        if (ad != null) o.put("place_section_ad", ad(ad));
        return o;
    }

    JSONObject ad(JSONObject r) throws JSONException {
        JSONObject o = prefixed(r, "ads_").put("ads_ads_type", r.optInt("type"));
        JSONObject place = byId("places", r.optInt("place_id"));
        if (place != null) merge(o, place(place, null));
        return o;
    }

    JSONObject offer(JSONObject r) throws JSONException {
        JSONObject o = prefixed(r, "offer_").put("offer_share_url", baseUrl + "share/offer/" + r.optInt("id"));
        JSONObject place = byId("places", r.optInt("place_id"));
        if (place != null) merge(o, around(place, "offer_place_", "name", "logo", "address").put("offer_place_city", cityName(place))
                .put("offer_place_ranked", place(place, null).optInt("place_ranked")));
        return o;
    }

    JSONObject event(JSONObject r) throws JSONException {
        JSONObject o = prefixed(r, "event_");
        o.put("event_latitude", r.optDouble("latitude", 0)).put("event_longitude", r.optDouble("longitude", 0))
                .put("event_city_name", cityName(r)).put("event_time", r.optString("date"))
                .put("event_time_formatted", r.optString("date").replace('-', '/'))
                .put("share_url", baseUrl + "share/event/" + r.optInt("id"));
        try {
            Date date = time.parse(r.optString("date"));
            long days = Math.floorDiv(dayStart(date) - dayStart(new Date()), 86400000L);
            // Shown as is (event_time); event_time_formatted is what DetailsEvent parses ("yyyy/MM/dd HH:mm") for the calendar.
            o.put("event_time", new SimpleDateFormat("EEE d MMM yyyy, HH:mm", Locale.ENGLISH).format(date))
                    .put("event_time_today", days == 0 ? 1 : 0).put("event_time_tomorrow", days == 1 ? 1 : 0)
                    .put("event_time_week", days >= 0 && days < 7 ? 1 : 0).put("event_time_month", days >= 0 && days < 31 ? 1 : 0);
        } catch (ParseException ignored) {
        }
        JSONObject place = byId("places", r.optInt("place_id"));
        if (place != null) merge(o, around(place, "event_place_", "name", "address").put("event_place_thumb_pic", place.optString("logo"))
                .put("event_place_city_name", cityName(place)));
        return o;
    }

    JSONObject job(JSONObject r) throws JSONException {
        JSONObject o = prefixed(r, "job_").put("city_id", r.optInt("city_id")).put("job_city_name", cityName(r));
        JSONObject place = byId("places", r.optInt("place_id"));
        if (place != null) merge(o, around(place, "job_place_", "name", "logo", "address").put("job_place_city", cityName(place))
                .put("job_place_count_ranked", where("reviews", "place_id", place.optInt("id")).size()));
        return o;
    }

    JSONObject section(JSONObject r) throws JSONException {
        List<JSONObject> subs = where("sections", "parent", r.optInt("id"));
        return prefixed(r, "section_").put("section_main", subs.isEmpty() ? 0 : 1).put("section_sub", array(subs, this::section));
    }

    JSONObject review(JSONObject r) throws JSONException {
        JSONObject o = new JSONObject().put("rank", r.optInt("rank")).put("comment", r.optString("comment")).put("date", r.optString("date"));
        JSONObject member = byId("members", r.optInt("member_id")), place = byId("places", r.optInt("place_id"));
        o.put("user_name", member == null ? "" : member.optString("name")).put("user_image", member == null ? "" : member.optString("image"));
        return place == null ? o : merge(o, place(place, null));
    }

    JSONObject photo(JSONObject r) throws JSONException {
        JSONObject member = byId("members", r.optInt("member_id"));
        return around(r, "", "image", "image_thumb", "description", "video_id", "date").put("user_name", member == null ? "" : member.optString("name"));
    }

    JSONObject ticket(JSONObject r) throws JSONException {
        JSONObject member = byId("members", r.optInt("member_id"));
        JSONArray replies = r.getJSONArray("replies"), out = new JSONArray();
        for (int i = 0; i < replies.length(); i++) out.put(reply(replies.getJSONObject(i)));
        return around(r, "ticket_", "id", "title", "message", "date", "new_replies").put("ticket_replies", out)
                .put("ticket_creator_name", member == null ? "" : member.optString("name"))
                .put("ticket_creator_image", member == null ? "" : member.optString("image"));
    }

    /** A reply; member_id 0 is the support team, whose replies tests can add to a ticket's "replies". */
    JSONObject reply(JSONObject r) throws JSONException {
        JSONObject member = byId("members", r.optInt("member_id"));
        return new JSONObject().put("message", r.optString("message")).put("date", r.optString("date"))
                .put("name", member == null ? "Support" : member.optString("name")).put("image", member == null ? "" : member.optString("image"));
    }

    JSONObject account(JSONObject m) throws JSONException {
        return around(m, "user_", "gender", "name", "bio", "country_code", "mobile", "email", "address", "job")
                .put("user_image_thumb", m.optString("image"));
    }

    JSONObject session(JSONObject m) throws JSONException {
        return new JSONObject().put("login_type", m.optInt("login_type")).put("token", m.optString("token"))
                .put("name", m.optString("name")).put("image_thumb", m.optString("image")).put("mobile", m.optString("mobile"));
    }

    // ---- helpers ----

    static JSONObject ok(Object result) throws JSONException {
        return new JSONObject().put("status", 0).put("result", result);
    }

    static JSONObject done(String message) throws JSONException {
        return new JSONObject().put("status", 0).put("message", message);
    }

    static JSONObject fail(String message) {
        try {
            return new JSONObject().put("status", 1).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    interface Render {
        JSONObject apply(JSONObject record) throws JSONException;
    }

    static JSONArray array(List<JSONObject> records, Render render) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject r : records) out.put(render.apply(r));
        return out;
    }

    static JSONObject page(List<JSONObject> records, Map<String, String> p, String key, Render render) throws JSONException {
        int page = Math.max(1, num(p, "page"));
        int from = Math.min(records.size(), (page - 1) * PAGE_SIZE);
        return new JSONObject().put("max_page", (records.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                .put(key, array(records.subList(from, Math.min(records.size(), from + PAGE_SIZE)), render));
    }

    static JSONObject list(int type, String title, JSONArray list) throws JSONException {
        return new JSONObject().put("list_type", type).put("list_title", title).put("list", list);
    }

    static JSONObject prefixed(JSONObject r, String prefix) throws JSONException {
        JSONObject o = new JSONObject();
        for (Iterator<String> it = r.keys(); it.hasNext(); ) {
            String k = it.next();
            o.put(prefix + k, r.get(k));
        }
        return o;
    }

    static JSONObject around(JSONObject r, String prefix, String... keys) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(prefix + k, r.opt(k) == null ? "" : r.opt(k));
        return o;
    }

    static JSONObject merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            into.put(k, from.get(k));
        }
        return into;
    }

    /** Params named like the table's fields (with or without the prefix), typed like its defaults. */
    JSONObject fields(Map<String, String> p, String prefix, String table) throws JSONException {
        JSONObject defs = defaults.get(table), r = new JSONObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey().startsWith(prefix) ? e.getKey().substring(prefix.length()) : e.getKey();
            Object def = defs.opt(k);
            if (def == null || k.equals("member_id")) continue;
            double v = dbl(p, e.getKey());
            r.put(k, def instanceof Integer ? (Object) (Double.isNaN(v) ? 0 : (int) v)
                    : def instanceof Double ? (Object) (Double.isNaN(v) ? 0.0 : v) : String.valueOf(e.getValue()).trim());
        }
        return r;
    }

    static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    boolean listed(JSONObject place) {
        return place.optInt("status") == 1;
    }

    /** As the backend stores them: phone, phone 2 and fax with the city's area code (its key) before the number sent. */
    JSONObject areaCode(JSONObject r) throws JSONException {
        JSONObject city = byId("cities", r.optInt("city_id"));
        for (String k : new String[]{"phone1", "phone2", "fax1"})
            if (city != null && !r.optString(k).isEmpty()) r.put(k, city.optString("key") + r.optString(k));
        return r;
    }

    /** A record in the section, or in a sub-section of it; 0 is every section. */
    boolean inSection(JSONObject r, int sectionId) {
        if (sectionId <= 0) return true;
        JSONObject section = byId("sections", r.optInt("section_id"));
        return r.optInt("section_id") == sectionId || (section != null && section.optInt("parent") == sectionId);
    }

    /** The section banner (position 2) of a section or of its parent section. */
    JSONObject sectionAd(int sectionId) {
        JSONObject section = byId("sections", sectionId);
        int parent = section == null ? -1 : section.optInt("parent");
        List<JSONObject> ads = select("ads", a -> a.optInt("position") == 2 && sectionId > 0
                && (a.optInt("section_id") == sectionId || a.optInt("section_id") == parent));
        return ads.isEmpty() ? null : ads.get(0);
    }

    boolean favorite(JSONObject m, int placeId) {
        return !select("favorites", f -> f.optInt("member_id") == m.optInt("id") && f.optInt("place_id") == placeId).isEmpty();
    }

    String text(JSONObject place) {
        JSONObject section = byId("sections", place.optInt("section_id"));
        JSONObject parent = section == null ? null : byId("sections", section.optInt("parent"));
        String all = place.optString("name") + " " + place.optString("description") + " " + place.optString("address");
        for (JSONObject s : new JSONObject[]{section, parent})
            if (s != null) all += " " + s.optString("title") + " " + s.optString("key_words");
        return all.toLowerCase(Locale.ROOT);
    }

    static boolean hasPoint(JSONObject place) {
        return place.optDouble("latitude", 0) != 0 || place.optDouble("longitude", 0) != 0;
    }

    static double km(JSONObject place, double lat, double lng) {
        double dLat = Math.toRadians(place.optDouble("latitude") - lat), dLng = Math.toRadians(place.optDouble("longitude") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(place.optDouble("latitude"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    String cityName(JSONObject r) {
        JSONObject city = byId("cities", r.optInt("city_id"));
        return city == null ? "" : city.optString("name");
    }

    String latest(String table) {
        String last = "";
        for (JSONObject r : table(table)) if (r.optString("date").compareTo(last) > 0) last = r.optString("date");
        return last;
    }

    String now() {
        return time.format(new Date());
    }

    String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        return token.toString();
    }

    static long dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The app sends dates as "dd-MMM-yyyy HH:mm" (English months); stored as "yyyy-MM-dd HH:mm". */
    String normalDate(String sent) {
        if (sent == null) return null;
        try {
            return time.format(new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH).parse(sent.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Seed values: "img:#rrggbb" becomes a stored picture of that colour, "+N HH:mm" a date N days from now. */
    Object resolve(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                o.put(k, resolve(o.get(k)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) a.put(i, resolve(a.get(i)));
        } else if (value instanceof String && ((String) value).startsWith("img:")) {
            return seedImages.computeIfAbsent((String) value, v -> addImage(picture(Color.decode(v.substring(4)))));
        } else if (value instanceof String && ((String) value).matches("\\+\\d+ \\d\\d:\\d\\d")) {
            String[] parts = ((String) value).substring(1).split(" ");
            return time.format(new Date(dayStart(new Date()) + Long.parseLong(parts[0]) * 86400000L)).substring(0, 11) + parts[1];
        }
        return value;
    }

    static byte[] picture(Color color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++)
            for (int y = 0; y < 96; y++)
                image.setRGB(x, y, (x / 24 + y / 24) % 2 == 0 ? color.getRGB() : color.brighter().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A copy of an answer with stored image paths ("/images/...") as URLs of this server. */
    Object absolute(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value, copy = new JSONObject();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                copy.put(k, absolute(o.get(k)));
            }
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value, copy = new JSONArray();
            for (int i = 0; i < a.length(); i++) copy.put(absolute(a.get(i)));
            return copy;
        }
        if (value instanceof String && ((String) value).startsWith("/images/"))
            return baseUrl + ((String) value).substring(1);
        return value;
    }
}
