#!/usr/bin/env python3
"""Copies src/main/java and stubs/ into the folder given, less the files that
build/excluded-sources.txt names (one path a line, from the project root; # starts a comment)."""
import os, shutil, sys

out = sys.argv[1]
excluded = set()
with open('build/excluded-sources.txt') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(root):
        for name in files:
            path = os.path.join(d, name)
            if not name.endswith(('.java', '.kt')) or path in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)
