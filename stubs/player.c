/*
 * The player's shell: a small Blu-ray player front end over libbluray, standing in for the firmware
 * shell of a BD-J player. It opens a disc folder, applies the player settings given as options,
 * plays the disc from First Play for a given time, sends remote keys at given times, prints the
 * xlets' output (libbluray's DBG_BDJ log) and libbluray's events with times, and writes the BD-J
 * graphics plane (composited over the black video) as PNG at given times and at the end.
 *
 * usage: player DISC_DIR [options]   (see usage() below; stubs/play passes its options here)
 */
#include <libbluray/bluray.h>
#include <libbluray/keys.h>
#include <libbluray/log_control.h>
#include <libbluray/overlay.h>
#include <libbluray/player_settings.h>
#include <ctype.h>
#include <png.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>
#include <unistd.h>

#define W 1920
#define H 1080
#define MAXEV 256

static struct timespec t0;
static pthread_mutex_t out_lock = PTHREAD_MUTEX_INITIALIZER, fb_lock = PTHREAD_MUTEX_INITIALIZER;
static uint32_t *fb;
static BD_ARGB_BUFFER argb;
static const char *shot_dir = "shots";

static double now(void)
{
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return (t.tv_sec - t0.tv_sec) + (t.tv_nsec - t0.tv_nsec) / 1e9;
}

static void say(const char *fmt, ...)
{
    va_list ap;
    pthread_mutex_lock(&out_lock);
    printf("[%8.3f] ", now());
    va_start(ap, fmt);
    vprintf(fmt, ap);
    va_end(ap);
    putchar('\n');
    fflush(stdout);
    pthread_mutex_unlock(&out_lock);
}

/* libbluray's log: the xlets' System.out/err arrive here under DBG_BDJ */
static void log_handler(const char *msg)
{
    size_t n = strlen(msg);
    while (n && (msg[n - 1] == '\n' || msg[n - 1] == '\r')) n--;
    say("log %.*s", (int)n, msg);
}

/* ---- graphics plane ---- */
static void fb_lock_cb(BD_ARGB_BUFFER *b)   { (void)b; pthread_mutex_lock(&fb_lock); }
static void fb_unlock_cb(BD_ARGB_BUFFER *b) { (void)b; pthread_mutex_unlock(&fb_lock); }

static void overlay_cb(void *h, const BD_ARGB_OVERLAY *ov)
{
    (void)h;
    if (ov->cmd == BD_ARGB_OVERLAY_INIT) {
        say("overlay init %dx%d", ov->w, ov->h);
    } else if (ov->cmd == BD_ARGB_OVERLAY_CLOSE) {
        pthread_mutex_lock(&fb_lock);
        memset(fb, 0, (size_t)W * H * 4);
        pthread_mutex_unlock(&fb_lock);
        say("overlay close");
    }
}

/* the plane as the viewer sees it: ARGB over black video, written as an RGB PNG */
static void shot(const char *name)
{
    char path[4096];
    png_image img;
    uint8_t *rgb = malloc((size_t)W * H * 3);
    if (!rgb) return;
    pthread_mutex_lock(&fb_lock);
    for (size_t i = 0; i < (size_t)W * H; i++) {
        uint32_t p = fb[i], a = p >> 24;
        rgb[3 * i]     = ((p >> 16) & 0xff) * a / 255;
        rgb[3 * i + 1] = ((p >> 8) & 0xff) * a / 255;
        rgb[3 * i + 2] = (p & 0xff) * a / 255;
    }
    pthread_mutex_unlock(&fb_lock);
    snprintf(path, sizeof path, "%s/%s.png", shot_dir, name);
    memset(&img, 0, sizeof img);
    img.version = PNG_IMAGE_VERSION;
    img.width = W;
    img.height = H;
    img.format = PNG_FORMAT_RGB;
    if (png_image_write_to_file(&img, path, 0, rgb, W * 3, NULL))
        say("shot %s", path);
    else
        say("shot failed %s: %s", path, img.message);
    free(rgb);
}

/* ---- remote keys ---- */
static const struct { const char *name; uint32_t key; } keys[] = {
    {"0", BD_VK_0}, {"1", BD_VK_1}, {"2", BD_VK_2}, {"3", BD_VK_3}, {"4", BD_VK_4},
    {"5", BD_VK_5}, {"6", BD_VK_6}, {"7", BD_VK_7}, {"8", BD_VK_8}, {"9", BD_VK_9},
    {"ROOT_MENU", BD_VK_ROOT_MENU}, {"POPUP", BD_VK_POPUP}, {"UP", BD_VK_UP}, {"DOWN", BD_VK_DOWN},
    {"LEFT", BD_VK_LEFT}, {"RIGHT", BD_VK_RIGHT}, {"ENTER", BD_VK_ENTER},
    {"MOUSE_ACTIVATE", BD_VK_MOUSE_ACTIVATE}, {"RED", BD_VK_RED}, {"GREEN", BD_VK_GREEN},
    {"YELLOW", 405 /* BD_VL_YELLOW in keys.h */}, {"BLUE", BD_VK_BLUE},
};

struct ev { double t; int kind; uint32_t key; const char *name; }; /* kind 0 key, 1 shot */
static struct ev evs[MAXEV];
static int nev;

static void add_event(const char *spec, int kind)
{
    char buf[256], *tok, *save;
    snprintf(buf, sizeof buf, "%s", spec);
    for (tok = strtok_r(buf, ", ", &save); tok; tok = strtok_r(NULL, ", ", &save)) {
        char *colon = strchr(tok, ':');
        if (nev >= MAXEV) break;
        evs[nev].t = atof(tok);
        evs[nev].kind = kind;
        if (kind == 0) {
            size_t i;
            const char *n = colon ? colon + 1 : "";
            if (!strncasecmp(n, "BD_VK_", 6)) n += 6;
            for (i = 0; i < sizeof keys / sizeof keys[0] && strcasecmp(n, keys[i].name); i++) ;
            if (i == sizeof keys / sizeof keys[0]) {
                fprintf(stderr, "unknown key '%s' (use T:NAME, NAME one of 0-9 ROOT_MENU POPUP UP DOWN"
                        " LEFT RIGHT ENTER MOUSE_ACTIVATE RED GREEN YELLOW BLUE)\n", tok);
                exit(2);
            }
            evs[nev].key = keys[i].key;
            evs[nev].name = keys[i].name;
        }
        nev++;
    }
}

/* ---- libbluray events ---- */
static int64_t anchor_pos = -1;
static double anchor_wall;

static void print_event(BLURAY *bd, const BD_EVENT *e)
{
    static const char *names[] = {
        "NONE", "ERROR", "READ_ERROR", "ENCRYPTED", "ANGLE", "TITLE", "PLAYLIST", "PLAYITEM",
        "CHAPTER", "PLAYMARK", "END_OF_TITLE", "AUDIO_STREAM", "IG_STREAM", "PG_TEXTST_STREAM",
        "PIP_PG_TEXTST_STREAM", "SECONDARY_AUDIO_STREAM", "SECONDARY_VIDEO_STREAM", "PG_TEXTST",
        "PIP_PG_TEXTST", "SECONDARY_AUDIO", "SECONDARY_VIDEO", "SECONDARY_VIDEO_SIZE",
        "PLAYLIST_STOP", "DISCONTINUITY", "SEEK", "STILL", "STILL_TIME", "SOUND_EFFECT", "IDLE",
        "POPUP", "MENU", "STEREOSCOPIC_STATUS", "KEY_INTEREST_TABLE", "UO_MASK_CHANGED"};
    uint64_t t = bd_tell_time(bd) / 900; /* hundredths of a second */
    static uint32_t last_event = (uint32_t)-1, last_param;
    if (e->event == BD_EVENT_NONE || e->event == BD_EVENT_IDLE)
        return;
    if (e->event == last_event && e->param == last_param)
        return; /* libbluray repeats some events (END_OF_TITLE) on every read: print changes only */
    last_event = e->event;
    last_param = e->param;
    if (e->event == BD_EVENT_PLAYLIST || e->event == BD_EVENT_SEEK || e->event == BD_EVENT_PLAYLIST_STOP)
        anchor_pos = -1; /* media time jumps: re-anchor the pacing clock */
    if (e->event < sizeof names / sizeof names[0])
        say("event %s %u media %llu.%02llu", names[e->event], e->param,
            (unsigned long long)(t / 100), (unsigned long long)(t % 100));
    else
        say("event %u %u", e->event, e->param);
}

static void usage(void)
{
    fprintf(stderr,
        "usage: player DISC_DIR [options]\n"
        "  --time S            run S seconds (default 10), then write shots/end.png\n"
        "  --key T:NAME[,..]   remote key at T seconds (NAME: 0-9 ROOT_MENU POPUP UP DOWN LEFT RIGHT\n"
        "                      ENTER MOUSE_ACTIVATE RED GREEN YELLOW BLUE); repeatable\n"
        "  --shot T[,..]       screenshot at T seconds (shots/shot-T.png); repeatable\n"
        "  --shots DIR         screenshot folder (default ./shots)\n"
        "  --audio L --subtitle L --menu L   languages, ISO 639-2 (default eng)\n"
        "  --country CC        ISO 3166-1 alpha-2 (default US)\n"
        "  --region A|B|C      player region (default A)\n"
        "  --parental N        parental level, PSR 13 (default 255: no limit)\n"
        "  --display-cap N     PSR 23 display capability (1 = 1080p/720p 3D)\n"
        "  --3d-cap N          PSR 24 3D capability\n"
        "  --profile 1|1.1|2|5|6|N   PSR 31 player profile (5 = 3D)\n"
        "  --setting N=V       any other integer player setting\n"
        "  --storage DIR --cache DIR --java-home DIR   BD-J persistent/cache roots and JRE\n"
        "  --speed X           play video X times faster than the clock (default 1)\n"
        "  --debug MASK        extra libbluray debug mask bits (hex)\n");
    exit(2);
}

int main(int argc, char **argv)
{
    const char *disc, *storage = NULL, *cache = NULL, *jhome = NULL;
    const char *audio = "eng", *pg = "eng", *menu = "eng", *country = "US";
    char cc[3] = "";
    int region = BLURAY_REGION_A, parental = 255, dcap = -1, cap3d = -1, profile = -1;
    int settings[32][2], nset = 0, i, done = 0;
    double run = 10, speed = 1;
    uint32_t mask = DBG_CRIT | DBG_BDJ;
    static unsigned char buf[6144];
    BLURAY *bd;

    clock_gettime(CLOCK_MONOTONIC, &t0);
    if (argc < 2 || argv[1][0] == '-') usage();
    disc = argv[1];
    for (i = 2; i < argc; i++) {
        const char *o = argv[i], *v = i + 1 < argc ? argv[i + 1] : NULL;
        if (!v) usage();
        i++;
        if (!strcmp(o, "--time")) run = atof(v);
        else if (!strcmp(o, "--key")) add_event(v, 0);
        else if (!strcmp(o, "--shot")) add_event(v, 1);
        else if (!strcmp(o, "--shots")) shot_dir = v;
        else if (!strcmp(o, "--audio")) audio = v;
        else if (!strcmp(o, "--subtitle")) pg = v;
        else if (!strcmp(o, "--menu")) menu = v;
        else if (!strcmp(o, "--country")) {           /* ISO 3166-1 writes it in capitals */
            snprintf(cc, sizeof cc, "%c%c", toupper((unsigned char)v[0]), v[0] ? toupper((unsigned char)v[1]) : 0);
            country = cc;
        }
        else if (!strcmp(o, "--region"))
            region = (v[0] == 'A' || v[0] == 'a') ? 1 : (v[0] == 'B' || v[0] == 'b') ? 2
                   : (v[0] == 'C' || v[0] == 'c') ? 4 : atoi(v);
        else if (!strcmp(o, "--parental")) parental = atoi(v);
        else if (!strcmp(o, "--display-cap")) dcap = (int)strtol(v, NULL, 0);
        else if (!strcmp(o, "--3d-cap")) cap3d = (int)strtol(v, NULL, 0);
        else if (!strcmp(o, "--profile"))
            profile = !strcmp(v, "1") ? BLURAY_PLAYER_PROFILE_1_v1_0 : !strcmp(v, "1.1") ? BLURAY_PLAYER_PROFILE_1_v1_1
                    : !strcmp(v, "2") ? BLURAY_PLAYER_PROFILE_2_v2_0 : !strcmp(v, "5") ? BLURAY_PLAYER_PROFILE_5_v2_4
                    : !strcmp(v, "6") ? BLURAY_PLAYER_PROFILE_6_v3_0 : (int)strtol(v, NULL, 0);
        else if (!strcmp(o, "--setting") && nset < 32 && strchr(v, '=')) {
            settings[nset][0] = (int)strtol(v, NULL, 0);
            settings[nset++][1] = (int)strtol(strchr(v, '=') + 1, NULL, 0);
        }
        else if (!strcmp(o, "--storage")) storage = v;
        else if (!strcmp(o, "--cache")) cache = v;
        else if (!strcmp(o, "--java-home")) jhome = v;
        else if (!strcmp(o, "--speed")) speed = atof(v);
        else if (!strcmp(o, "--debug")) mask |= (uint32_t)strtoul(v, NULL, 16);
        else usage();
    }

    bd_set_debug_handler(log_handler);
    bd_set_debug_mask(mask);
    bd = bd_init();
    if (!bd) { fprintf(stderr, "bd_init failed\n"); return 1; }
    bd_set_player_setting_str(bd, BLURAY_PLAYER_SETTING_AUDIO_LANG, audio);
    bd_set_player_setting_str(bd, BLURAY_PLAYER_SETTING_PG_LANG, pg);
    bd_set_player_setting_str(bd, BLURAY_PLAYER_SETTING_MENU_LANG, menu);
    bd_set_player_setting_str(bd, BLURAY_PLAYER_SETTING_COUNTRY_CODE, country);
    bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_REGION_CODE, region);
    bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_PARENTAL, parental);
    if (dcap >= 0) bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_DISPLAY_CAP, dcap);
    if (cap3d >= 0) bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_3D_CAP, cap3d);
    if (profile >= 0) bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_PLAYER_PROFILE, profile);
    for (i = 0; i < nset; i++)
        if (!bd_set_player_setting(bd, settings[i][0], settings[i][1]))
            say("setting %d=%d refused", settings[i][0], settings[i][1]);
    bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_PERSISTENT_STORAGE, 1);
    if (storage) bd_set_player_setting_str(bd, BLURAY_PLAYER_PERSISTENT_ROOT, storage);
    if (cache) bd_set_player_setting_str(bd, BLURAY_PLAYER_CACHE_ROOT, cache);
    if (jhome) bd_set_player_setting_str(bd, BLURAY_PLAYER_JAVA_HOME, jhome);
    say("player: disc %s audio %s subtitle %s menu %s country %s region %d parental %d", disc, audio, pg,
        menu, country, region, parental);

    if (!bd_open_disc(bd, disc, NULL)) { say("error: cannot open disc %s", disc); bd_close(bd); return 1; }

    fb = calloc((size_t)W * H, 4);
    argb.lock = fb_lock_cb;
    argb.unlock = fb_unlock_cb;
    argb.buf[BD_OVERLAY_IG] = fb;
    argb.width = W;
    argb.height = H;
    bd_register_argb_overlay_proc(bd, NULL, overlay_cb, &argb);

    if (!bd_play(bd)) say("error: bd_play failed");

    while (!done) {
        BD_EVENT e;
        double w = now();
        int64_t pos = (int64_t)bd_tell_time(bd);
        int ahead, n;

        for (i = 0; i < nev; i++) {
            if (evs[i].t < 0 || evs[i].t > w) continue;
            if (evs[i].kind == 0) {
                say("key %s", evs[i].name);
                bd_user_input(bd, -1, evs[i].key);
            } else {
                char name[64];
                snprintf(name, sizeof name, "shot-%g", evs[i].t);
                shot(name);
            }
            evs[i].t = -1;
        }
        if (w >= run) break;

        /* pace reading to the clock: media time may run ahead of wall time by 0.1 s at most */
        if (anchor_pos < 0 || pos < anchor_pos) { anchor_pos = pos; anchor_wall = w; }
        ahead = pos - anchor_pos > (int64_t)((w - anchor_wall) * speed * 90000) + 9000;
        n = bd_read_ext(bd, ahead ? NULL : buf, ahead ? 0 : (int)sizeof buf, &e);
        if (n < 0) { say("error: read failed"); usleep(20000); }
        while (e.event != BD_EVENT_NONE) {
            print_event(bd, &e);
            if (e.event == BD_EVENT_ERROR) done = 1;
            if (!bd_get_event(bd, &e)) break;
        }
        if (n <= 0) usleep(ahead ? 5000 : 10000);
    }
    shot("end");
    say("end after %.1f s, media %.2f", now(), bd_tell_time(bd) / 90000.0);
    bd_close(bd);
    free(fb);
    return 0;
}
