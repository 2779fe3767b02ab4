#!/usr/bin/env python3
"""The whole-tree compile: compiles every source of the app (what pom.xml's <excludes> leave out aside) and the stand-ins in
stubs/sdk with javac, prints no cap of errors and does not fail, then counts the errors per part.

  python3 scripts/whole-tree.py                 # compile, then print the count per part
  python3 scripts/whole-tree.py --part ui-eps   # and print that part's errors
  python3 scripts/whole-tree.py --count LOG     # count the errors of an earlier run's log

It needs what `mvn -B -DskipTests generate-sources` leaves in target/ (the AARs' classes and R); it
runs that step itself when target/ lacks them. Each run writes its classes to a folder of its own,
so several runs may go on at once.
"""
import argparse
import collections
import os
import re
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = 'src/main/java/com/alviren/booking/'
UI = APP + 'ui/'

# Parts of the tree: (part, path prefixes relative to the repository).
PARTS = [
    ('build', [APP + 'R2.java', APP + 'Manifest.java']),
    ('resources', [APP + 'databinding/']),
    ('sdk-scan', ['src/main/java/com/microblink/']),
    ('sdk-stubs', ['stubs/sdk/']),
    ('ui-shell', [UI + p + '/' for p in ('Splash', 'home', 'tutorial', 'activities', 'fragments', 'views',
                                         'settings', 'common', 'presenter', 'countrycode', 'listeners',
                                         'adapters', 'popups', 'constants', 'calendar')]
     + [APP + 'fingerprint/', 'src/main/java/android/arch/']),
    ('ui-inbox', [UI + p + '/' for p in ('notification', 'offers', 'user', 'contacts', 'database')]),
    ('ui-search', [UI + p + '/' for p in ('flightsearch', 'flightstatus', 'flightstatusenhance')]),
    ('ui-listing', [UI + p + '/' for p in ('flightlisting', 'farelisting', 'fareconfirmation', 'multicity',
                                           'summary', 'mcc')]),
    ('ui-extras', [UI + p + '/' for p in ('paxdetails', 'selectextras')]),
    ('ui-payment', [UI + p + '/' for p in ('payment', 'paymentconfirmation', 'modify', 'expo')]),
    ('ui-eps', [UI + 'epspayment/']),
    ('ui-checkin', [UI + p + '/' for p in ('olci', 'checkin')]),
    ('ui-profile', [UI + 'profile/']),
    ('ui-other', [UI]),
    ('core', [APP]),
]
R_LOCATION = re.compile(r'location: class (anim|array|attr|bool|color|dimen|drawable|id|integer|layout|mipmap|plurals|'
                        r'string|style|styleable|xml|font|raw|menu)$')


def part_of(path):
    rel = os.path.relpath(path, ROOT) if os.path.isabs(path) else path
    for name, prefixes in PARTS:
        if any(rel == p or rel.startswith(p) for p in prefixes):
            return name
    return 'other'


def left_out():
    """The compiler <excludes> of pom.xml: first-commit classes that stay out of the build."""
    import fnmatch
    with open(os.path.join(ROOT, 'pom.xml')) as f:
        pats = re.findall(r'<exclude>([^<]+)</exclude>', f.read())
    rx = [re.compile(fnmatch.translate(p.replace('**/', '\0').replace('**', '*').replace('\0', '*'))) for p in pats]
    return lambda rel: any(r.match(rel) for r in rx)


def sources():
    out = []
    excluded = left_out()
    for base in ('src/main/java', 'stubs/sdk'):
        for d, _, names in os.walk(os.path.join(ROOT, base)):
            if '/com/tortazo' in d:
                continue
            rel = os.path.relpath(d, os.path.join(ROOT, base))
            out += [os.path.join(d, n) for n in names
                    if n.endswith('.java') and not excluded(os.path.join(rel, n).lstrip('./'))]
    return sorted(out)


def ensure_target():
    cp_file = os.path.join(ROOT, 'target', 'classpath.txt')
    r_dir = os.path.join(ROOT, 'target', 'generated-sources', 'r', 'com', 'alviren', 'booking', 'R.java')
    if not (os.path.exists(cp_file) and os.path.exists(r_dir)):
        subprocess.run(['mvn', '-B', '-q', '-DskipTests', 'generate-sources', 'dependency:build-classpath',
                        '-Dmdep.outputFile=' + cp_file], cwd=ROOT, check=True)
    with open(cp_file) as f:
        return f.read().strip()


def compile_all(out_dir, log):
    cp = ensure_target()
    classpath = os.path.join(ROOT, 'target', 'aar-classes') + os.pathsep + cp
    sourcepath = os.pathsep.join(os.path.join(ROOT, p) for p in ('src/main/java', 'stubs/sdk', 'target/generated-sources/r'))
    with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as f:
        f.write('\n'.join('"%s"' % s for s in sources()))
        argfile = f.name
    cmd = ['javac', '-J-Xmx3g', '-d', out_dir, '-cp', classpath, '-sourcepath', sourcepath, '-proc:none', '-nowarn',
           '-encoding', 'UTF-8', '--should-stop=ifError=FLOW', '-Xmaxerrs', '1000000', '-Xmaxwarns', '0', '-implicit:none', '@' + argfile]
    with open(log, 'w') as f:
        subprocess.run(cmd, cwd=ROOT, stdout=f, stderr=subprocess.STDOUT)
    os.unlink(argfile)


def count(log, show_part=None):
    errors = collections.Counter()
    res = collections.Counter()
    shown = []
    current = None
    with open(log, errors='replace') as f:
        lines = f.read().splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'^(.*\.java):\d+: error: ', line)
        if m:
            current = part_of(m.group(1))
            errors[current] += 1
            block = [line]
            j = i + 1
            while j < len(lines) and not re.match(r'^(.*\.java):\d+: (error|warning): ', lines[j]) \
                    and not re.match(r'^\d+ errors?$', lines[j]):
                block.append(lines[j])
                j += 1
            if any(R_LOCATION.search(b.strip()) for b in block):
                res[current] += 1
            if show_part == current:
                shown.append('\n'.join(block))
    for s in shown:
        print(s)
    print('%-12s %8s %8s' % ('part', 'errors', 'of R.*'))
    for name, _ in PARTS + [('other', [])]:
        if errors[name] or name == show_part:
            print('%-12s %8d %8d' % (name, errors[name], res[name]))
    print('%-12s %8d %8d' % ('total', sum(errors.values()), sum(res.values())))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--part', help="also print this part's errors")
    ap.add_argument('--count', metavar='LOG', help='only count the errors of this log')
    ap.add_argument('--log', help='where to write the log (default: a new file under target/whole-tree/)')
    args = ap.parse_args()
    if args.count:
        count(args.count, args.part)
        return
    base = os.path.join(ROOT, 'target', 'whole-tree')
    os.makedirs(base, exist_ok=True)
    out_dir = tempfile.mkdtemp(prefix='classes-', dir=base)
    log = args.log or os.path.join(out_dir + '.log')
    compile_all(out_dir, log)
    subprocess.run(['rm', '-rf', out_dir])
    print('log: ' + os.path.relpath(log, ROOT))
    count(log, args.part)


if __name__ == '__main__':
    sys.exit(main())
