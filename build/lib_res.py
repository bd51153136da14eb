#!/usr/bin/env python3
"""Copies an AAR's res/ to the folder given, rewritten into the forms Debian's aapt (v1) reads:
<id name=".."/> as <item type="id" ../>, each attribute once within a declare-styleable and
android: attributes there without a format, no android:lStar (newer than the platform aapt has), and
ids that layouts name before they are declared as @+id."""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(src, out)
for d, _, files in os.walk(out):
    for name in files:
        path = os.path.join(d, name)
        if not name.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        if not os.path.basename(d).startswith('values'):
            new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
            continue
        new = re.sub(r'<id name=', '<item type="id" name=', text)
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)

        def dedupe(m):
            seen, lines = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
                if a:
                    if a.group(1) in seen:
                        continue
                    seen.add(a.group(1))
                lines.append(line)
            return '\n'.join(lines)
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
