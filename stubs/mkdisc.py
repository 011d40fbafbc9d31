#!/usr/bin/env python3
"""Disc authoring stand-in: lays out a Blu-ray disc folder from the built jar and the data folder
that mirrors the disc (src/main/disc), in the formats libbluray's parsers read (index.bdmv, BDJO,
MPLS, CLPI, id.bdmv). The clips are placeholders made with ffmpeg (black video, silent AC3) and
kept in target/clips; many playlists share them.

usage: mkdisc.py [--jar target/00000.jar] [--data src/main/disc] [--out target/disc]
                 [--set JAR_DIR/FILE:KEY=VALUE ...]   (a disc variant: overrides a data file's
                  property, or the text of an XML element, e.g. 99999/config.xml:Forced=Y)
"""
import argparse, os, re, shutil, struct, subprocess, sys

ORG_ID = 0x7fff4164                      # the disc's organisation id (id.bdmv, AMT, dvb.org.id)
# The disc's default font (BDJO terminal info "00000", listed in AUXDATA/dvb.fontindex): without
# one libbluray gives the HScene no font at all, where a player falls back to its built-in font.
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
DISC_ID = bytes.fromhex('52697365206f662074686520506f7461')
MENU_APP, TITLE_APP = 0x4000, 0x4001
MENU_XLET = 'com.aldavik.dds.riseofthepota.ww.StandardMenuXlet'
TITLE_XLET = 'com.aldavik.dds.TitleBoundXlet'
IXC_NAME = 'TitleChangeHandler'         # Clock2.ixcName(), TitleChangeClient: first xlet argument
# Titles that SequenceController handles; the numbers between them exist so these keep theirs.
MOVIE_TITLES = {1, 3, 85, 87}           # movie titles (PSR 5 chapters); the others are interactive
NUM_TITLES = 87

# Playlists that the code names: ExperienceTable (id, duration ns, chapter marks ns),
# startup.properties' defaults (12 studio, 600 stop card).
NS = 10 ** 9
FEATURE_MARKS = [0, 324407416666, 557974083333, 859066541666, 1087544791666, 1203785916666,
                 1358148458333, 1517015499999, 1782655874999, 2018266249999, 2309098458333,
                 2472595125000, 2719007958333, 2930177249999, 3176631791666, 3450280166666,
                 3566729833333, 3690144791666, 3903608041666, 3980267958333, 4174962458333,
                 4275688083333, 4544122916666, 4709204500000, 4989275958333, 5270390124999,
                 5580366458333, 5828948124999]
PLAYLISTS = {
    0: (2252249999, [0]), 1: (12262249999, [0, 2001999999, 4003999999, 6005999999, 8007999999, 10009999999]),
    2: (4254250000, [0, 2001999999]), 3: (4254250000, [0, 2001999999]),
    4: (6256250000, [0, 2001999999, 4003999999]), 20: (926383791666, [0, 10051708333, 39789750000]),
    60: (2252249999, [0]), 121: (7007000000, [0, 6715041666]), 122: (11052708333, [0]),
    123: (20019999999, [0, 19728041666]), 131: (8007999999, [0, 4003999999, 7716041666]),
    133: (5255249999, [0]), 150: (7257249999, [0]),
    800: (6296456833333, FEATURE_MARKS), 801: (6296456833333, FEATURE_MARKS),
}
for p in [151, 152, 153, 154, 155, 156, 158, 159, 160, 161, 162, 163, 164, 165, 166, 167, 168, 169, 170,
          171, 172, 173, 175, 176, 179, 180, 182, 183, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194,
          195, 196, 197]:
    PLAYLISTS[p] = (7257249999, [0])
for p in range(230, 240):
    PLAYLISTS[p] = (5004999999, [0])
DEFAULT_PLAYLIST = (6 * NS, [0])        # studio logo, stop card and other ids startup.properties names
# Stream tables (STN) of the feature playlists, as ExperienceTable's audio and subtitle lists give them.
STREAMS = {
    800: ('eng eng spa fra spa deu ita eng eng',
          'eng spa fra spa dan nld fin deu ita nor swe chi chi eng spa fra spa deu ita eng spa fra spa deu ita eng'),
    801: ('eng jpn eng eng', 'jpn eng jpn eng jpn jpn'),
}
CLIPS = {1: 30, 2: 300}                 # clip id: seconds; playlists longer than 60 s use clip 2
GOP = 6                                 # frames between key frames: the seek and clock granularity


def be(fmt, *v):
    return struct.pack('>' + fmt, *v)


def link(src, dst):
    try:
        os.link(src, dst)
    except OSError:
        shutil.copy2(src, dst)


# ---------- clips ----------
def make_clip(cid, seconds, cache):
    m2ts = os.path.join(cache, '%05d-%ds-g%d.m2ts' % (cid, seconds, GOP))
    if not os.path.exists(m2ts):
        os.makedirs(cache, exist_ok=True)
        tmp = m2ts + '.tmp'
        subprocess.run(['ffmpeg', '-hide_banner', '-loglevel', 'error', '-y',
                        '-f', 'lavfi', '-i', 'color=c=black:s=1920x1080:r=24000/1001',
                        '-f', 'lavfi', '-i', 'anullsrc=r=48000:cl=stereo', '-t', str(seconds),
                        '-c:v', 'libx264', '-preset', 'ultrafast', '-tune', 'stillimage', '-g', str(GOP), '-bf', '0',
                        '-pix_fmt', 'yuv420p', '-c:a', 'ac3', '-b:a', '96k',
                        '-f', 'mpegts', '-mpegts_m2ts_mode', '1', tmp], check=True)
        data = bytearray(open(tmp, 'rb').read())
        null = data[-192:-188] + b'\x47\x1f\xff\x10' + b'\xff' * 184
        while len(data) % 6144:
            data += null
        open(tmp, 'wb').write(data)
        os.replace(tmp, m2ts)
    return m2ts, scan_m2ts(open(m2ts, 'rb').read())


def scan_m2ts(data):
    """Key frames (PTS, source packet number) of the video, its first and end PTS, the PCR PID."""
    eps, pts_all, pcr_pid, vpid = [], [], None, 0x1011
    for spn in range(len(data) // 192):
        ts = data[spn * 192 + 4:spn * 192 + 192]
        pid = (ts[1] & 0x1f) << 8 | ts[2]
        afc, off, rai = ts[3] >> 4 & 3, 4, False
        if afc & 2:
            if ts[4]:
                rai = bool(ts[5] & 0x40)
                if ts[5] & 0x10 and pcr_pid is None:
                    pcr_pid = pid
            off += 1 + ts[4]
        if pid == vpid and ts[1] & 0x40 and ts[off:off + 3] == b'\0\0\1' and ts[off + 7] & 0x80:
            b = ts[off + 9:off + 14]
            pts = (b[0] >> 1 & 7) << 30 | b[1] << 22 | (b[2] >> 1) << 15 | b[3] << 7 | b[4] >> 1
            pts_all.append(pts)
            if rai:
                eps.append((pts, spn))
    return dict(eps=eps, start=min(pts_all), end=max(pts_all) + 3754, packets=len(data) // 192,
                pcr=pcr_pid or vpid, vpid=vpid)


def clpi(info):
    attr = lambda b: be('B', 21) + b + bytes(21 - len(b))
    clipinfo = be('HBBII', 0, 1, 1, 0, 6000000) + be('I', info['packets']) + bytes(128) + \
        be('H', 30) + b'\x80HDMV' + bytes(25)
    seq = be('BBIBBHIII', 0, 1, 0, 1, 0, info['pcr'], 0, info['start'] // 2, info['end'] // 2)
    streams = be('H', info['vpid']) + attr(b'\x1b\x61\x30') + be('H', 0x1100) + attr(b'\x81\x31eng')
    prog = be('BBIHBB', 0, 1, 0, 0x100, 2, 0) + streams
    eps = info['eps']
    coarse = b''.join(be('II', i << 14 | (p >> 19 & 0x3fff), s) for i, (p, s) in enumerate(eps))
    fine = b''.join(be('I', 1 << 28 | (p >> 9 & 0x7ff) << 17 | (s & 0x1ffff)) for p, s in eps)
    # one stream (the video): pid, 10 bits reserved + 4 bits type 1, 16 bits coarse and 18 bits fine
    # counts, offset of its map; then one coarse entry per fine entry
    epmap = be('BBH', 0, 1, info['vpid']) + \
        (((1 << 34) | (len(eps) << 18) | len(eps)).to_bytes(6, 'big')) + be('I', 14) + \
        be('I', 4 + len(coarse)) + coarse + fine
    cpi = be('H', 1) + epmap
    parts = [be('I', len(clipinfo)) + clipinfo, be('I', len(seq)) + seq, be('I', len(prog)) + prog,
             be('I', len(cpi)) + cpi, be('I', 0)]
    addr, pos = [], 40
    for part in parts:
        addr.append(pos)
        pos += len(part)
    return b'HDMV0200' + be('IIIII', addr[1], addr[2], addr[3], addr[4], 0) + bytes(12) + b''.join(parts)


# ---------- playlists ----------
def mpls(pid, clips):
    dur_ns, marks_ns = PLAYLISTS.get(pid, DEFAULT_PLAYLIST)
    cid = 1 if dur_ns <= 60 * NS else 2
    info = clips[cid]
    total, clip_len = dur_ns * 45000 // NS, (info['end'] - info['start']) // 2
    audio, pg = (s.split() for s in STREAMS.get(pid, ('eng', '')))
    stream = lambda pid_, a: be('BBH', 9, 1, pid_) + bytes(6) + be('B', 5) + a + bytes(5 - len(a))
    stn = be('HBBBBBBBB', 0, 1, len(audio), len(pg), 0, 0, 0, 0, 0) + bytes(4) + \
        stream(0x1011, b'\x1b\x61') + \
        b''.join(stream(0x1100 + i, b'\x81\x31' + l.encode()) for i, l in enumerate(audio)) + \
        b''.join(stream(0x1200 + i, b'\x90' + l.encode()) for i, l in enumerate(pg))
    items, t = [], 0
    while t < total:
        n = min(clip_len, total - t)
        start = info['start'] // 2
        body = b'%05dM2TS' % cid + be('HBII', 1, 0, start, start + n) + bytes(8) + be('BBH', 0, 0, 0) + \
            be('H', len(stn)) + stn
        items.append(be('H', len(body)) + body)
        t += n
    playlist = be('HHH', 0, len(items), 0) + b''.join(items)
    # each mark sits on the key frame at or before its time, as libbluray's EP map lookup sees it,
    # so a seek to the mark or to the code's chapter time lands on the mark
    ep45 = [((p >> 19 & 0x3ffe) << 18) + ((p >> 9 & 0x7ff) << 8) for p, s in info['eps']]
    kinds = [1] * len(marks_ns)
    if pid in STREAMS:
        # the feature's chapter i is mark 2i (ChapterSelectPage plays mark index << 1, and
        # TimelineController reads odd marks as link points): a link point one second before each
        # chapter after the first
        marks_ns = [x for m in marks_ns for x in ([m - NS] if m else []) + [m]]
        kinds = [1 + i % 2 for i in range(len(marks_ns))]
    marks = b''
    for m, kind in zip(marks_ns, kinds):
        t = m * 45000 // NS
        item = min(t // clip_len, len(items) - 1)
        at = info['start'] // 2 + t - item * clip_len
        at = max([e for e in ep45 if e <= at] + [info['start'] // 2])
        marks += be('BBHIHI', 0, kind, item, at, 0xffff, 0)
    marks = be('H', len(marks_ns)) + marks
    appinfo = be('BBH', 0, 1, 0) + bytes(8) + be('H', 0)
    list_pos = 40 + 4 + len(appinfo)
    mark_pos = list_pos + 4 + len(playlist)
    return b'MPLS0200' + be('III', list_pos, mark_pos, 0) + bytes(20) + be('I', len(appinfo)) + appinfo + \
        be('I', len(playlist)) + playlist + be('I', len(marks)) + marks


# ---------- BD-J objects and index ----------
def app_string(s):
    s = s.encode()
    return be('B', len(s)) + s + (b'\0' if len(s) % 2 == 0 else b'')


def app(control, org, app_id, binding, name, initial_class, params):
    names = b'eng' + be('B', len(name)) + name.encode()
    names = be('H', len(names)) + names + (b'\0' if len(names) % 2 else b'')
    plist = b''.join(be('B', len(p)) + p.encode() for p in params)
    plist = be('B', len(plist)) + plist + (b'\0' if len(plist) % 2 == 0 else b'')
    desc = be('H', 1 << 12) + be('HBBBB', 1, 1, 0, 0, 0) + be('BB', 0x80, binding << 6 | 3 << 4) + names + \
        app_string('') + be('H', 0) + app_string('00000') + app_string('') + app_string(initial_class) + plist
    return be('BBIH', control, 1 << 4, org, app_id) + be('HII', 0, 0, len(desc)) + desc


def bdjo(jar_dirs):
    term = (b'00000' if os.path.exists(FONT) else b'*****') + be('B', 1 << 4) + bytes(4)
    caches = [(1, '00000')] + [(2, d) for d in jar_dirs]
    cache = be('BB', len(caches), 0) + b''.join(be('B', t) + n.encode() + b'*.*' + bytes(3) for t, n in caches)
    playlists = be('I', 1 << 20)                            # no list, access to all playlists
    # The menu xlet is disc bound and listed alike in every title, so it lives across titles; the
    # title-bound xlet is restarted with each title (PSR 4 holds its number) and reports it to the
    # menu xlet through IXC, under the name both get as their first argument.
    apps = [app(1, ORG_ID, MENU_APP, 1, 'StandardMenuXlet', MENU_XLET, [IXC_NAME]),
            app(1, ORG_ID, TITLE_APP, 3, 'TitleBoundXlet', TITLE_XLET, [IXC_NAME])]
    amt = be('BB', len(apps), 0) + b''.join(apps)
    body = be('I', len(term)) + term + be('I', len(cache)) + cache + be('I', 4) + playlists + \
        be('I', len(amt)) + amt + be('I', 0) + be('H', 0)
    return b'BDJO0200' + bytes(40) + body


def index(titles):
    entry = lambda name, movie, head=0: be('IH', 2 << 30 | head, (2 if movie else 3) << 14) + name.encode() + b'\0'
    ind = entry('65535', False) + entry('00000', False) + be('H', len(titles)) + \
        b''.join(entry('%05d' % t, t in MOVIE_TITLES) for t in titles)
    appinfo = be('I', 34) + be('BB', 0, 0x61) + bytes(32)
    return b'INDX0200' + be('II', 40 + len(appinfo), 0) + bytes(24) + appinfo + be('I', len(ind)) + ind


# ---------- data files ----------
def apply_sets(out, sets):
    for s in sets:
        m = re.match(r'([^:]+):([^=]+)=(.*)$', s)
        if not m:
            sys.exit('bad --set %s (want JAR_DIR/FILE:KEY=VALUE)' % s)
        path = os.path.join(out, 'BDMV', 'JAR', m.group(1))
        key, value = m.group(2), m.group(3)
        text = open(path, encoding='utf-8').read() if os.path.exists(path) else ''
        if path.endswith('.xml'):
            text, n = re.subn(r'<%s>[^<]*</%s>' % (key, key), '<%s>%s</%s>' % (key, value, key), text)
        else:
            text, n = re.subn(r'(?m)^%s\s*=.*$' % re.escape(key), '%s=%s' % (key, value), text)
            if not n:
                text += '\n%s=%s\n' % (key, value)
        os.unlink(path) if os.path.exists(path) else None   # may be a hard link into the data folder
        open(path, 'w', encoding='utf-8').write(text)


def startup_ids(data):
    ids = set()
    try:
        for line in open(os.path.join(data, 'BDMV', 'JAR', '88888', 'startup.properties')):
            m = re.match(r'\s*playlist\.[\w.]*id[\w.]*\s*[=:]\s*(\S+)', line)
            if m:
                ids.add(int(m.group(1), 0))
    except (OSError, ValueError):
        pass
    return ids


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--jar', default='target/00000.jar')
    ap.add_argument('--data', default='src/main/disc')
    ap.add_argument('--out', default='target/disc')
    ap.add_argument('--clips', default='target/clips')
    ap.add_argument('--set', action='append', default=[])
    a = ap.parse_args()
    clips = {}
    for cid, secs in CLIPS.items():
        clips[cid] = make_clip(cid, secs, a.clips)
    tmp = a.out + '.tmp'
    shutil.rmtree(tmp, ignore_errors=True)
    bdmv = os.path.join(tmp, 'BDMV')
    for d in ('BDJO', 'JAR', 'PLAYLIST', 'CLIPINF', 'STREAM', 'AUXDATA', 'META', 'BACKUP'):
        os.makedirs(os.path.join(bdmv, d))
    os.makedirs(os.path.join(tmp, 'CERTIFICATE'))
    src_jar = os.path.join(a.data, 'BDMV', 'JAR')
    jar_dirs = sorted(d for d in os.listdir(src_jar) if os.path.isdir(os.path.join(src_jar, d))) \
        if os.path.isdir(src_jar) else []
    for d in jar_dirs:
        shutil.copytree(os.path.join(src_jar, d), os.path.join(bdmv, 'JAR', d), copy_function=link)
    if os.path.exists(a.jar):
        shutil.copy(a.jar, os.path.join(bdmv, 'JAR', '00000.jar'))
    else:
        print('mkdisc: %s missing, the disc has no classes' % a.jar, file=sys.stderr)
    titles = list(range(1, NUM_TITLES + 1))
    files = {'index.bdmv': index(titles),
             'MovieObject.bdmv': b'MOBJ0200' + be('I', 0) + bytes(28) + be('IIH', 6, 0, 0)}
    for t in [65535, 0] + titles:
        files['BDJO/%05d.bdjo' % t] = bdjo(jar_dirs)
    for cid, (m2ts, info) in clips.items():
        link(m2ts, os.path.join(bdmv, 'STREAM', '%05d.m2ts' % cid))
        files['CLIPINF/%05d.clpi' % cid] = clpi(info)
    infos = {cid: info for cid, (m2ts, info) in clips.items()}
    for pid in sorted(set(PLAYLISTS) | {12, 600} | startup_ids(a.data)):
        files['PLAYLIST/%05d.mpls' % pid] = mpls(pid, infos)
    for name, data in files.items():
        open(os.path.join(bdmv, name), 'wb').write(data)
    for name in ('index.bdmv', 'MovieObject.bdmv'):
        shutil.copy(os.path.join(bdmv, name), os.path.join(bdmv, 'BACKUP', name))
    open(os.path.join(tmp, 'CERTIFICATE', 'id.bdmv'), 'wb').write(
        b'BDID0200' + be('II', 40, 0) + bytes(24) + be('I', ORG_ID) + DISC_ID)
    if os.path.exists(FONT):
        shutil.copy(FONT, os.path.join(bdmv, 'AUXDATA', '00000.otf'))
        open(os.path.join(bdmv, 'AUXDATA', 'dvb.fontindex'), 'w').write(
            '<?xml version="1.0"?>\n<fontdirectory>\n<font><name>DejaVu Sans</name><fontformat>OTF</fontformat>'
            '<filename>00000.otf</filename><style>PLAIN</style></font>\n</fontdirectory>\n')
    apply_sets(tmp, a.set)
    shutil.rmtree(a.out, ignore_errors=True)
    os.rename(tmp, a.out)
    print('mkdisc: %s: %d titles, %d playlists, jar dirs %s' % (
        a.out, len(titles), sum(1 for f in files if f.startswith('PLAYLIST')), ' '.join(jar_dirs) or '-'))


if __name__ == '__main__':
    main()
