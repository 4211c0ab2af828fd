#!/usr/bin/env python3
"""Rewrites Android support-library class names to their AndroidX names in unpacked AAR classes, as
AGP's jetifier does. SmartRefreshLayout's AARs on Maven Central (refresh-layout-kernel and
refresh-header-material 2.x) were built against the support library.
  jetify.py <classes dir> <package dir>...   (e.g. target/classes com/scwang)
Only class-file constant-pool strings change; every other byte stays as it was."""
import os
import struct
import sys

# longest prefix first: each name is rewritten by the first entry that matches
MAP = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/', b'androidx/core/widget/'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
]
# constant-pool entry sizes after the tag (Utf8 is length-prefixed; Long and Double take two slots)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(s):
    out, i = b'', 0
    while True:
        j = s.find(b'android/support/', i)
        if j < 0:
            return out + s[i:]
        for old, new in MAP:
            if s.startswith(old, j):
                out += s[i:j] + new
                i = j + len(old)
                break
        else:
            out += s[i:j + 16]
            i = j + 16


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            s = rename(data[pos + 3:pos + 3 + n])
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main(classes, *packages):
    changed = 0
    for package in packages:
        for root, _, files in os.walk(os.path.join(classes, package)):
            for name in files:
                if not name.endswith('.class'):
                    continue
                path = os.path.join(root, name)
                with open(path, 'rb') as f:
                    data = f.read()
                if b'android/support/' not in data:
                    continue
                new = jetify(data)
                if new != data:
                    with open(path, 'wb') as f:
                        f.write(new)
                    changed += 1
    print(f'jetify: {changed} classes of {", ".join(packages)} rewritten to AndroidX names')


if __name__ == '__main__':
    main(*sys.argv[1:])
