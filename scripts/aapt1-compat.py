#!/usr/bin/env python3
"""Rewrites a res/ folder in place so that Debian's aapt 1 (framework API 29) links it.

Usage: aapt1-compat.py <framework attr list> <res dir>...
What aapt 1 refuses in resources of newer (aapt2-era) libraries, and what is done:
  - folders qualified for API 30 and up (values-v31, ...)     -> left out (the linked framework is API 29)
  - <macro name="m">v</macro> and @macro/m                     -> the macro dropped, each use replaced by v
  - framework attrs that API 29 lacks (android:lStar, ...)     -> dropped from declare-styleables, styles and
                                                                  XML files (aapt-package.sh gives their library R
                                                                  index fields the index of the same-named attr)
  - <id name="x"/>                                             -> <item type="id" name="x"/>
  - <attr name="android:x" format="..."/>                      -> <attr name="android:x"/>
  - <dimen name="x">30%</dimen>                                -> <item name="x" type="dimen" format="fraction">
  - "@id/x" in XML files before "@+id/x"                       -> "@+id/x" (aapt 1 rejects forward id references)
"""
import os, re, shutil, sys

fw = set(open(sys.argv[1]).read().split())
API_Q = re.compile(r'-v(\d+)(?:-|$)')

def unknown_fw(name):
    return name not in fw

def process(res):
    # 1. folders for API 30+
    for d in sorted(os.listdir(res)):
        m = API_Q.search(d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = []
    for d in sorted(os.listdir(res)):
        p = os.path.join(res, d)
        if os.path.isdir(p):
            files += [(d, os.path.join(p, f)) for f in sorted(os.listdir(p)) if f.endswith('.xml')]
    texts = {}
    for d, f in files:
        with open(f, encoding='utf-8') as fh:
            texts[f] = fh.read()
    orig = dict(texts)
    # 2. macros
    macros = {}
    macro_re = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
    for d, f in files:
        if d.startswith('values'):
            for m in macro_re.finditer(texts[f]):
                macros[m.group(1)] = m.group(2).strip()
            texts[f] = macro_re.sub('', texts[f])
    if macros:
        def expand(v, depth=0):
            return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
        for f in texts:
            texts[f] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)]), texts[f])
    for d, f in files:
        t = texts[f]
        if d.startswith('values'):
            t = t.replace('<id name=', '<item type="id" name=').replace('</id>', '</item>')
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            # 3. framework attrs that API 29 lacks
            t = re.sub(r'\s*<attr name="android:([A-Za-z_]+)"\s*/>',
                       lambda m: '' if unknown_fw(m.group(1)) else m.group(0), t)
            t = re.sub(r'\s*<item name="android:([A-Za-z_]+)">[^<]*</item>',
                       lambda m: '' if unknown_fw(m.group(1)) else m.group(0), t)
        else:
            t = re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"', lambda m: '' if unknown_fw(m.group(1)) else m.group(0), t)
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\?android:attr/([A-Za-z_]+)', lambda m: m.group(0) if not unknown_fw(m.group(1)) else '@null', t)
        if t != orig[f]:
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(t)

for r in sys.argv[2:]:
    process(r)
