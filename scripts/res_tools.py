"""Resource helpers for the aapt1 build (scripts/build-res.sh):
  sanitize RES_DIR      rewrite aapt2-only syntax of a library's res so that aapt1 reads it
  package MANIFEST      print a manifest's package
  ids OUT RES_DIR...    declare every @id/ name found (aapt1 has no forward id references)
  swap APK GEN_DIR      swap resource types 0x01 and 0x04 in the linked apk and the generated R classes, and put
                        android:lStar (dropped for the API 29 framework) back into the ColorStateListItem styleables
"""
import os, re, shutil, struct, sys, zipfile


def sanitize(res):
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[name] = value.strip()
    for f in files:
        s = t = open(f, encoding='utf-8').read()
        s = re.sub(r'<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        for _ in range(3):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
        s = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', s)
        s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)
        if s != t:
            open(f, 'w', encoding='utf-8').write(s)


def dedupe(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*/>', one, m.group(0))


def ids(out, dirs):
    names = set()
    for d in dirs:
        for r, _, fs in os.walk(d):
            for f in fs:
                if f.endswith('.xml'):
                    names.update(re.findall(r'[">]@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(r, f), encoding='utf-8').read()))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'ids.xml'), 'w') as o:
        o.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % n for n in sorted(names)))


def sw(x):
    if x >> 16 in (0x7f01, 0x7f04):
        return x ^ 0x00050000
    return x


REFS = (1, 2, 7, 8)  # reference, attribute, dynamic reference, dynamic attribute


def swap_value(b, off):
    if b[off + 3] in REFS:
        struct.pack_into('<I', b, off + 4, sw(struct.unpack_from('<I', b, off + 4)[0]))


def swap_type(b, start):
    hs, size = struct.unpack_from('<HI', b, start + 2)
    count, entries = struct.unpack_from('<II', b, start + 12)
    for i in range(count):
        o = struct.unpack_from('<I', b, start + hs + 4 * i)[0]
        if o == 0xFFFFFFFF:
            continue
        e = start + entries + o
        esize, flags = struct.unpack_from('<HH', b, e)
        if flags & 1:
            parent, n = struct.unpack_from('<II', b, e + 8)
            struct.pack_into('<I', b, e + 8, sw(parent))
            for k in range(n):
                m = e + esize + 12 * k
                struct.pack_into('<I', b, m, sw(struct.unpack_from('<I', b, m)[0]))
                swap_value(b, m + 4)
        else:
            swap_value(b, e + esize)


def swap_arsc(data):
    b = bytearray(data)
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        ctype, hs, size = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0200:
            b[pos:pos + size] = swap_package(bytearray(b[pos:pos + size]))
        pos += size
    return bytes(b)


def swap_package(p):
    hs = struct.unpack_from('<H', p, 2)[0]
    type_strings, _, key_strings = struct.unpack_from('<III', p, 8 + 4 + 256)
    # type names: index = id - 1
    ts = type_strings
    offs = ts + struct.unpack_from('<H', p, ts + 2)[0]
    a, c = struct.unpack_from('<I', p, offs)[0], struct.unpack_from('<I', p, offs + 12)[0]
    struct.pack_into('<I', p, offs, c)
    struct.pack_into('<I', p, offs + 12, a)
    pos = key_strings + struct.unpack_from('<I', p, key_strings + 4)[0]
    groups, rest = {}, []
    while pos < len(p):
        ctype, _, size = struct.unpack_from('<HHI', p, pos)
        chunk = bytearray(p[pos:pos + size])
        if ctype in (0x0201, 0x0202):
            chunk[8] = {1: 4, 4: 1}.get(chunk[8], chunk[8])
            if ctype == 0x0201:
                swap_type(chunk, 0)
            groups.setdefault(chunk[8], []).append(bytes(chunk))
        else:
            rest.append(bytes(chunk))
        pos += size
    body = b''.join(c for k in sorted(groups) for c in groups[k]) + b''.join(rest)
    start = key_strings + struct.unpack_from('<I', p, key_strings + 4)[0]
    return p[:start] + body


def swap_xml(data):
    b = bytearray(data)
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        ctype, hs, size = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0180:
            for o in range(pos + hs, pos + size, 4):
                struct.pack_into('<I', b, o, sw(struct.unpack_from('<I', b, o)[0]))
        elif ctype == 0x0102:
            ext = pos + hs
            astart, asize, acount = struct.unpack_from('<HHH', b, ext + 8)
            for k in range(acount):
                swap_value(b, ext + astart + asize * k + 12)
        elif ctype == 0x0104:
            swap_value(b, pos + hs + 4)
        pos += size
    return bytes(b)


def swap(apk, gen):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zi, zipfile.ZipFile(tmp, 'w') as zo:
        for info in zi.infolist():
            data = zi.read(info)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            zo.writestr(info, data)
    os.replace(tmp, apk)
    for r, _, fs in os.walk(gen):
        for f in fs:
            if f == 'R.java':
                path = os.path.join(r, f)
                s = open(path).read()
                s = re.sub(r'0x7f0([14])([0-9a-fA-F]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), s)
                s = lstar(s)
                open(path, 'w').write(s)


def lstar(s):
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{\s*)(0x010101a5, 0x0101031f)', s)
    if not m:
        return s
    s = s[:m.end(2)] + ', 0x01010647' + s[m.end(2):]
    def shift(k):
        return 'ColorStateListItem_%s = %d;' % (k.group(1), int(k.group(2)) + (1 if int(k.group(2)) >= 2 else 0))
    s = re.sub(r'ColorStateListItem_(\w+) = (\d+);', shift, s)
    return s.replace('public static final int ColorStateListItem_android_color',
                     'public static final int ColorStateListItem_android_lStar = 2;\n        public static final int ColorStateListItem_android_color', 1)


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'sanitize':
        sanitize(args[0])
    elif cmd == 'package':
        print(re.search(r'package="([^"]+)"', open(args[0], encoding='utf-8').read()).group(1))
    elif cmd == 'ids':
        ids(args[0], args[1:])
    elif cmd == 'swap':
        swap(args[0], args[1])
