#!/usr/bin/env python3
"""Recomputes compile-excludes.txt (the sources under src/main/java left out of the build) by fixed point.

  python3 scripts/update-excludes.py              take every file back in, then leave out each file that has a
                                                  compile error (Kotlin first, then javac), round after round,
                                                  until the build compiles
  python3 scripts/update-excludes.py --add-only   start from the current list and only add files (quick repair
                                                  after a merge broke the build)

Entries with a wildcard and the PINNED files stay in the list in both modes. Run from the project root; it needs
one normal online build first (or runs process-sources itself). Rounds run Maven offline with -Dskip.android=true
(no AAR unpacking, no aapt) on a copy of target/classes that holds only the AAR classes, so that classes of files
left out in an earlier round don't linger. MAVEN_OPTS defaults to -Xmx10g.
"""
import os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'compile-excludes.txt')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
TARGET = os.path.join(ROOT, 'target')
CLASSES = os.path.join(TARGET, 'classes')
SNAPSHOT = os.path.join(TARGET, 'classes-android')
LOG = os.path.join(TARGET, 'update-excludes.log')
# hand-written copies of generated R classes: R comes from aapt (src/main/res)
PINNED = ['com/welvozo/squishedpea/R.java', 'androidx/recyclerview/R.java', 'androidx/navigation/common/R.java',
          # vendor copies of classes that served jars hold (rxjava, play-services-base, -ads-identifier): the jar's is built
          'io/reactivex/internal/operators/flowable/FlowableScanSeed.java',
          'com/google/android/gms/internal/base/zaa.java', 'com/google/android/gms/internal/base/zab.java',
          'com/google/android/gms/internal/base/zao.java', 'com/google/android/gms/internal/base/zas.java',
          'com/google/android/gms/internal/ads_identifier/zzd.java', 'com/google/android/gms/internal/ads_identifier/zzf.java',
          # root GraphQL helpers of other versions of GetShoppingListQuery/GetWeeklyAdItemsQuery (README): left out so that
          # the operations' own helpers of the same names compile
          ] + ['com/welvozo/squishedpea/' + n + '.kt' for n in '''CategoryListItemReader.2 CategoryListWriter.2 CategoryMapper.2 CategoryMarshaller.2 CouponChannelReader.2 CouponMapper.2 CouponMapper.3 CouponMarshaller.2 DataFieldMapper.4 DataMapper.24 DataMapper.28 DataMapper.36
    DataMarshaller.5 DataMarshaller.6 PaginationMapper.2 PaginationMarshaller.3 PagingMapper.2 PagingMarshaller.2 PagingReader.2 ProductFragmentsMapper.2 ProductFragmentsMarshaller.3 ProductListItemReader.3 ProductListWriter.3 ProductMapper.3 ProductMapper.5 ProductMarshaller.3 ProductMarshaller.4 ProductReader.3 ShoppingListMapper.2 VariablesMarshaller.4 SavingsLineItemReader.2
    registration/view/CreationExtrasProvider.2 registration/view/FragmentProvider.2 registration/view/ViewModelStoreProvider.2
    save/view/CouponItemClickHandler.2 methodselector/view/FragmentProvider.2'''.split()]

FILTERED = 'target/src-main/java/'
ERR = re.compile(r'(?:file://)?' + re.escape(ROOT) + r'/' + re.escape(FILTERED) + r'(\S+?\.(?:kt|java))(?=[:\s\]]|$)')
OTHER = re.compile(r'^\[ERROR\] (?:file://)?(' + re.escape(ROOT) + r'/\S+?\.(?:kt|java))')


def read_list():
    if not os.path.exists(LIST):
        return []
    return [l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')]


def write_list(entries):
    pinned = [e for e in PINNED]
    rest = sorted(set(entries) - set(pinned))
    with open(LIST, 'w') as f:
        f.write('\n'.join(pinned + rest) + '\n')


def mvn(args, log):
    env = dict(os.environ)
    env.setdefault('MAVEN_OPTS', '-Xmx10g')
    env['MAVEN_OPTS'] += ' -Dkotlin.compiler.daemon=false'
    with open(log, 'w') as f:
        return subprocess.run(['mvn', '-B', '-Dkotlin.compiler.daemon=false'] + args, cwd=ROOT, env=env,
                              stdout=f, stderr=subprocess.STDOUT).returncode


def main():
    add_only = '--add-only' in sys.argv
    current = read_list()
    keep = [e for e in current if '*' in e or e in PINNED]
    excl = set(current) if add_only else set(keep) | set(PINNED)
    os.makedirs(TARGET, exist_ok=True)
    # AAR classes (and the generated R sources) once, then a snapshot of target/classes holding only them
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.rmtree(SNAPSHOT, ignore_errors=True)
    if mvn(['-q', 'process-sources'], LOG) != 0:
        sys.exit('process-sources failed, see ' + LOG)
    shutil.copytree(CLASSES, SNAPSHOT, symlinks=True)
    rnd = 0
    while True:
        rnd += 1
        write_list(excl)
        shutil.rmtree(CLASSES, ignore_errors=True)
        shutil.copytree(SNAPSHOT, CLASSES, symlinks=True)
        t = time.time()
        rc = mvn(['-o', 'compile', '-Dskip.android=true'], LOG)
        out = open(LOG, encoding='utf-8', errors='replace').read()
        bad = set()
        for line in out.splitlines():
            if line.startswith('[ERROR]') or 'File being compiled' in line or line.startswith('e: '):
                bad.update(m.group(1) for m in ERR.finditer(line))
        bad = {b for b in bad if os.path.exists(os.path.join(SRC, b))}
        phase = 'javac' if 'maven-compiler-plugin' in out and 'kotlin-maven-plugin' not in out.split('BUILD FAILURE')[-1] else 'kotlin'
        print(f'round {rnd}: rc={rc} {len(bad)} files with errors ({phase}), {len(excl)} excluded, '
              f'{time.time() - t:.0f}s', flush=True)
        if rc == 0:
            break
        new = bad - excl
        if not new:
            others = sorted({m.group(1) for m in map(OTHER.match, out.splitlines()) if m})
            sys.exit('build fails but no src/main/java file to leave out; errors elsewhere: %s; see %s'
                     % (others[:20], LOG))
        excl |= new
    write_list(excl)
    total = sum(1 for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
    n = len([e for e in excl if '*' not in e])
    print(f'done: {total - n} of {total} source files compile, {n} listed in compile-excludes.txt')
    shutil.rmtree(SNAPSHOT, ignore_errors=True)


if __name__ == '__main__':
    main()
